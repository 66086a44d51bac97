package app.navigation

import androidx.lifecycle.Observer
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.nav.context.EventHandler

/**
 * Observes a view model's navigation events for a screen (BeanBinding.observeNavigation builds it
 * with the parent screen, the screen, its child screen and the view model): the screen shows each
 * direction that comes (PresenterView.showContent, which screens such as SearchCategoryFragment
 * override), as the activities do for theirs (bindScreen).
 *
 * Guess: an event that is no direction is left alone; no caller shows what the parent and child do.
 */
class NavigationEventObserver(
    val parent: PresenterView?,
    val navigable: PresenterView,
    val child: PresenterView?,
    val viewModel: PresenterCallbacks,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (value as? EventHandler)?.let(navigable::showContent)
    }
}
