package app.di9

import androidx.lifecycle.MutableLiveData
import app.events2.KeyedEventChannels
import app.ui.feedback.BmToastData

/**
 * A view model that shows the toasts other screens post for it on [toastNavProvider] under a key
 * (it registers with ToastBus while its screen is started). Each toast is handed to [subscribe].
 */
interface ToastEventSubscriber {
    val toastNavProvider: KeyedEventChannels

    /** The toast events the screen observes. */
    fun getToastEvents(): MutableLiveData<*>

    /** A new, empty holder for the screen's events. */
    fun createEventLiveData(): MutableLiveData<Any?>

    /** Shows [event]. */
    fun subscribe(event: BmToastData)
}
