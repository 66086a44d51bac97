package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the live data for [owner]'s lifecycle; null values are skipped, so [onChanged] only
 * sees set values.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onChanged: (T) -> Any?) {
    observe(owner) { value -> if (value != null) onChanged(value) }
}

/** Same as [LiveData.observeNonNull], with the live data passed first. */
@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Any?) {
    liveData.observeNonNull(owner, onChanged)
}
