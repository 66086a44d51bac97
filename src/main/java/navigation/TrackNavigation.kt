package navigation

import androidx.lifecycle.LifecycleOwner
import app.callbacks.PresenterView
import app.di9.ButtonType
import app.nav.context.EventHandler

/**
 * Makes this screen open the directions its view model posts on its navigation holder, as
 * PresenterView.showContent opens them; a cleared value (null) is skipped.
 */
fun <T> T.trackNavigation(viewModel: ButtonType) where T : LifecycleOwner, T : PresenterView {
    viewModel.mutableNavigationLiveData.observe(this) { direction -> (direction as? EventHandler)?.let(::showContent) }
}
