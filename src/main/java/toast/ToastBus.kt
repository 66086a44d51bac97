package toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di9.ToastEventSubscriber
import app.ui.feedback.BmToastData
import com.bumptech.glide.c_2
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Connects a [ToastEventSubscriber] to the toasts posted for it on its KeyedEventChannels: while
 * registered (from its screen's start to its stop) every toast posted under a registered key is
 * handed to the subscriber.
 */
object ToastBus {
    // The listening jobs of each subscriber, one per registered key.
    private val registrations = WeakHashMap<ToastEventSubscriber, MutableList<Job>>()

    /** Listens, in [owner]'s scope, to the toasts posted under [key] for [subscriber]. */
    fun register(subscriber: ToastEventSubscriber, owner: ViewModel, key: String) {
        val job = owner.viewModelScope.launch {
            subscriber.toastNavProvider.observe(key) { toast -> subscriber.subscribe(toast) }
        }
        registrations.getOrPut(subscriber) { mutableListOf() }.add(job)
    }

    /** Stops every listening that [register] started for [subscriber]. */
    fun unregister(subscriber: ToastEventSubscriber, owner: ViewModel) {
        registrations.remove(subscriber)?.forEach { it.cancel() }
    }

    /** Shows [toast] for [subscriber], as the screens' shared toast default does. */
    fun show(subscriber: ToastEventSubscriber, toast: BmToastData) {
        c_2.n0(subscriber, toast)
    }
}
