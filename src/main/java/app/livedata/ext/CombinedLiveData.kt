/*
 * Merges two MutableLiveData sources into one whose value is recomputed by combine whenever either
 * emits, using the last value seen from each.
 */
package app.livedata.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<T, K, S>(
    source1: MutableLiveData<T>,
    source2: MutableLiveData<K>,
    private val combine: (data1: T?, data2: K?) -> S?
) : MediatorLiveData<S>() {

    /**
     * Stays null until source1 emits, so combine receives null for a side not yet seen.
     */
    private var value1: T? = null
    private var value2: K? = null

    private fun update(updateBlock: () -> Unit) {
        updateBlock()
        value = combine(value1, value2)
    }

    init {
        // Goes through super because the override below throws for every caller.
        super.addSource(source1) { update { value1 = it } }
        super.addSource(source2) { update { value2 = it } }
    }

    override fun <T : Any?> addSource(source: LiveData<T>, onChanged: Observer<in T>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemote: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}
