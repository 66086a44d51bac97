package app.cart.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Live data holding [transform] of each value of this live data, like Transformations.map: the
 * current value, if any, is mapped right away and every later value as it comes.
 */
fun <X, Y> LiveData<X>.transformLiveData(transform: (X) -> Y): MediatorLiveData<Y> {
    val result = MediatorLiveData<Y>()
    if (isInitialized) {
        @Suppress("UNCHECKED_CAST")
        result.value = transform(value as X)
    }
    result.addSource(this) { result.value = transform(it) }
    return result
}

/** Same as [LiveData.transformLiveData], with the source given as the first argument. */
@JvmName("transformLiveDataOf")
fun <X, Y> transformLiveData(source: LiveData<X>, transform: (X) -> Y): MediatorLiveData<Y> =
    source.transformLiveData(transform)
