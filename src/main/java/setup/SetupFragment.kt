package setup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.PresenterView
import app.rum.okhttp.navigationEventsOf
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
    // The host outlives the step's view, so the directions are let go with the view: a step shown
    // again (the summary, back from a step) then observes them once, not once for each view.
    val host = navigator as? LifecycleOwner ?: return
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            (navigationEventsOf(viewModel) as? LiveData<*>)?.removeObservers(host)
        }
    })
}
