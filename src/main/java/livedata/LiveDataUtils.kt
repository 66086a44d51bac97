package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Helpers for live data used as one-off signals.
 */
object LiveDataUtils {
    /** Fires [event]: its observers are notified with Unit. Must be called on the main thread. */
    @JvmStatic
    fun call(event: MutableLiveData<Unit?>) {
        event.value = Unit
    }
}
