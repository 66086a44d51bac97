package app.util.ext

import androidx.lifecycle.LifecycleOwner
import screen.ScreenDataHolder

/**
 * Passes each screen state of the view model to [render] while [lifecycleOwner] is active.
 */
fun <T> ScreenDataHolder<T>.observeState(lifecycleOwner: LifecycleOwner, render: (T) -> Unit) {
    data.observe(lifecycleOwner) { render(it) }
}
