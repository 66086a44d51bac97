package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes this LiveData for as long as [owner] lives; [block] gets each value set. */
fun <T> LiveData<T>.observeIn(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}
