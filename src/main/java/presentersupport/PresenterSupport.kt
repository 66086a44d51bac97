package presentersupport

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.nav.context.EventHandler
import kotlin.jvm.internal.Ref
import observation.FlowObserver
import progress.ProgressCallback
import viewmodels.ProgressResetCallback
import navigation.NavigatorFactory
import presenter.Transition
import results.ResultHandler
import suspension.ResultContinuation
import ui.navigation.DirectionHandler
import viewmodels.BaseViewModel

/**
 * The shared bodies of the presenter-view members of BaseActivity and BaseFragment; [view] is the
 * activity or fragment itself.
 *
 * Behaviour the callers do not show: the transitions do nothing of their own (Guess: the screens'
 * navigateTo(null, null, viewModel) is not the progress binding, since ProfileActivity and others call
 * BaseActivity.observeViewModel beside it; what it binds, no caller shows), a destination that is not
 * an Intent is not opened here, and a dialog is shown only when it is a DialogFragment. A direction
 * (EventHandler) opens what it carries: its dialog is shown, its activity started.
 */
object PresenterSupport {

    fun composeTransition(from: Any?, to: Any?, transition: Transition) = Unit

    fun applyTransition(view: Any, from: Any?, to: Any?, transition: Transition) = Unit

    fun navigate(view: Any, destination: Parcelable) {
        if (destination is Intent) NavigatorFactory.hostActivity(view).startActivity(destination)
    }

    fun navigateWithOption(view: Any, destination: Parcelable, option: Boolean) {
        navigate(view, destination)
    }

    fun showDialog(view: Any, dialog: Any) {
        show(view, dialog, null)
    }

    fun enqueueDialog(view: Any, dialog: Any) {
        show(view, dialog, null)
    }

    fun showDialogForResult(view: Any, dialog: Any, handler: ResultHandler, requestKey: String) {
        show(view, dialog, requestKey)
    }

    fun awaitDialogResult(view: Any, request: Any, handler: ResultHandler): Any? {
        show(view, request, null)
        return null
    }

    /**
     * The same as BaseActivity.observeProgress, as called with its defaults
     * (destinationFragmentId and mask are kept as the callers pass them).
     */
    fun bindViewModel(activity: AppCompatActivity, viewModel: BaseViewModel, destinationFragmentId: Int?, mask: Int) {
        val ref = Ref.ObjectRef<Any?>()
        FlowObserver.observe(viewModel.loadingState, activity, ProgressCallback(ref, 2, activity))
        FlowObserver.observe(viewModel.errorState, activity, ProgressResetCallback(ref, 0))
    }

    private fun fragmentManager(view: Any): FragmentManager? =
        when (view) {
            is Fragment -> view.childFragmentManager
            is FragmentActivity -> view.supportFragmentManager
            else -> null
        }

    private fun show(view: Any, dialog: Any, tag: String?) {
        if (dialog is EventHandler) {
            DirectionHandler(dialog).apply {
                dialogHandler = { _, fragment -> show(view, fragment, tag) }
                intentHandler = { _, intent -> navigate(view, intent) }
            }.handleDirection {}
            return
        }
        val manager = fragmentManager(view) ?: return
        if (dialog is DialogFragment) dialog.show(manager, tag)
    }
}
