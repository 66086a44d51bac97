package app.serialization

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.common2.showToastInFragment
import app.di9.ToastEventSubscriber
import app.ui.feedback.BmToastData

/**
 * Shows over [fragment] each toast that its view model hands out on its toast events (the toasts
 * ToastBus delivers to the view model while its screen is started), while [owner] is active.
 * Guess: no file keeps this binder's text; of the view model's states only its toasts have no
 * other binding on the search category screen (its loading state goes through bindProgress, its
 * ui state through observeUiState).
 */
fun LiveDataUtils.bindViewModelState(fragment: Fragment, viewModel: ToastEventSubscriber, owner: LifecycleOwner) {
    observeNonNull(viewModel.getToastEvents(), owner, { toast: Any? ->
        if (toast is BmToastData) fragment.showToastInFragment(toast)
    })
}
