package setup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.rum.okhttp.observeNavigation

/**
 * Wires a KYC step's view model to its screen: it follows [owner]'s lifecycle, and the directions
 * it posts reach [navigator], the funnel's host.
 * Guess: the navigation is observed on the host (parent and child unset).
 */
fun setupFragment(viewModel: PresenterCallbacks, owner: LifecycleOwner, navigator: PresenterView) {
    if (viewModel is LifecycleObserver) {
        owner.lifecycle.addObserver(viewModel)
    }
    navigator.observeNavigation(null, null, viewModel)
}
