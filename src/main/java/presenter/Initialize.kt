package presenter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Binds a screen's view model to the screen's lifecycle (it sends its screen event on each resume).
 * Guess: the helper is lost; written from its callers, the review collection screens.
 */
fun LifecycleOwner.initialize(viewModel: Any?) {
    (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
}
