package app.util.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uievents.UiEvent
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ArrayBlockingQueue

/**
 * One class serving many roles: kind picks the role, and first and second hold that role's state.
 * Each method casts first and second to the types its own kind's constructor stored, so calling it
 * on another kind fails at the cast.
 *
 * The app's roles: kind 17, a view model's one-shot events (sendEvent) and the ids already sent;
 * kind 20, an analytics destination's pending events and queued properties; kind 10 (a lock object
 * and a queue bounded at 512) is built by analytics.identity.SharedCaches. The library roles R8 had
 * merged into this class were moved out, unchanged, into a file kept out of the build.
 */
class EventQueues {

    // Selects which of the held behaviours this instance provides.
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                first = Any()
                // This queue is bounded at 512 elements.
                second = ArrayBlockingQueue<Any>(512)
            }
            17 -> {
                first = MutableSharedFlow<UiEvent>()
                second = LinkedHashSet<String>()
            }
            20 -> {
                first = ConcurrentLinkedQueue<Any>()
                second = ConcurrentLinkedQueue<Any>()
            }
            // The other kinds were library roles, moved out of the build.
            else -> throw IllegalArgumentException("Unknown EventQueues kind $kind")
        }
    }

    /** Kind 20: the events waiting to be sent (the first queue). */
    val pendingMessages: ConcurrentLinkedQueue<*> get() = first as ConcurrentLinkedQueue<*>

    /** Kind 20: the properties waiting to be sent (the second queue). */
    val queuedMessages: ConcurrentLinkedQueue<*> get() = second as ConcurrentLinkedQueue<*>

    fun ViewModel.clearSentEvents() {
        viewModelScope.launch {
            (second as LinkedHashSet<String>).clear()
        }
    }

    fun ViewModel.sendEvent(id: String, event: UiEvent) {
        // The id is recorded before emit. A default MutableSharedFlow has no buffer, so emit
        // waits until a subscriber is present rather than dropping the event.
        if ((second as LinkedHashSet<String>).add(id)) {
            viewModelScope.launch {
                val flow = first as MutableSharedFlow<UiEvent>
                flow.subscriptionCount.first { it > 0 }
                flow.emit(event)
            }
        }
    }
}
