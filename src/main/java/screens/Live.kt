package screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import systemui.SystemUiSupport
import viewmodels.BaseViewModel

/**
 * Binds a fragment's view model to its view while [owner] (the view's lifecycle owner) lives.
 */
object Live {

    // Guess: the lost binder is the fragment progress binder (BaseFragment.bindProgress, which binds
    // to the fragment's view lifecycle): progress shows while the view model loads and is reset on
    // an error. A view model without loading and error states has nothing to bind.
    // [owner] is the fragment's view lifecycle owner, which the binder reads from the fragment.
    fun observe(fragment: Fragment, viewModel: Any?, owner: LifecycleOwner) {
        if (viewModel is BaseViewModel) {
            SystemUiSupport.bindFragmentProgress(fragment, viewModel, null)
        }
    }
}
