package systemui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import observation.FlowObserver
import progress.ProgressCallback
import viewmodels.BaseViewModel
import viewmodels.ProgressResetCallback

/**
 * Screen-level support of the base fragment.
 */
object SystemUiSupport {

    /**
     * The fragment form of BaseActivity.observeProgress: the view model's loading state drives
     * a progress dialog over the fragment's activity while the fragment's view lives.
     * [destinationFragmentId] is kept as the callers pass it.
     */
    @JvmStatic
    fun bindFragmentProgress(fragment: Fragment, viewModel: BaseViewModel, destinationFragmentId: Int?) {
        val ref = Ref.ObjectRef<Any?>()
        val owner = fragment.viewLifecycleOwner
        FlowObserver.observe(viewModel.loadingState, owner, ProgressCallback(ref, 2, fragment.requireActivity()))
        FlowObserver.observe(viewModel.errorState, owner, ProgressResetCallback(ref, 0))
    }
}
