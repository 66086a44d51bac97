package store

import androidx.lifecycle.MutableLiveData

/**
 * The observable state a diagnostic monitor keeps (app.ui.toggle's Bluetooth and Wi-Fi monitors); their
 * broadcast receivers (app.tasks.DataStoreCore kinds 2 and 3) put each new state on it.
 *
 * Guess: a MutableLiveData. The receivers call it under two names (kind 2 update, kind 3 publish);
 * both post the value, as the monitors post their first reading, so a later broadcast is never
 * overwritten by an earlier reading still waiting in the queue.
 */
class StateStore : MutableLiveData<Any?>() {
    fun publish(value: Any?) = postValue(value)

    fun update(value: Any?) = postValue(value)
}
