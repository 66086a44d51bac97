package observing

import androidx.lifecycle.LifecycleOwner
import screen.ScreenDataHolder

/** Hands each value of the screen's data to [render] while [owner] is active. */
fun <T> ScreenDataHolder<T>.observeState(owner: LifecycleOwner, render: (T) -> Unit) {
    data.observe(owner) { render(it) }
}
