package observation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a view model's live data for as long as the owner's lifecycle lasts.
 */
object FlowObserver {

    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        data.observe(owner, observer)
    }
}
