package app.navigation

import androidx.lifecycle.Observer
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView

/**
 * Observes a view model's navigation events for a screen (BeanBinding.observeNavigation builds it
 * with the parent screen, the screen, its child screen and the view model).
 *
 * No caller shows what an event does: Guess: nothing is done with it here.
 */
class NavigationEventObserver(
    val parent: PresenterView?,
    val navigable: PresenterView,
    val child: PresenterView?,
    val viewModel: PresenterCallbacks,
) : Observer<Any?> {

    override fun onChanged(value: Any?) = Unit
}
