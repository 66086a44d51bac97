package common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.common2.showToastInActivity
import app.di9.ButtonType
import app.callbacks.PresenterView
import app.nav.context.EventHandler
import app.onboarding2.BaseViewModel
import app.ui.feedback.BmToastData

/**
 * Makes this screen follow its view model's navigation events: each direction the view model posts
 * (an [EventHandler]) is opened as PresenterView.showContent opens it; a cleared event (null) is
 * skipped.
 */
fun <T> T.observeViewModel(viewModel: BaseViewModel) where T : LifecycleOwner, T : PresenterView {
    viewModel.navigationEvents.observe(this) { direction -> (direction as? EventHandler)?.let(::showContent) }
}

/** Shows each toast that the view model posts (its toastLiveData) over this screen. */
fun AppCompatActivity.observeViewModel(viewModel: ButtonType) {
    viewModel.toastLiveData.observe(this) { toast -> (toast as? BmToastData)?.let(::showToastInActivity) }
}
