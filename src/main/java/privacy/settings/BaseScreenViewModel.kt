package privacy.settings

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogHost
import dialogs.DialogRequest
import feedback.MessageHost
import messaging.emitMessage
import tracking.ScreenTracker
import analytics.tracking.EventSink
import viewmodel.StateProvider

abstract class BaseScreenViewModel :
    ViewModel(),
    ScreenTracker,
    MessageHost,
    DialogHost,
    StateProvider,
    EventSink {

    /**
     * One holder for the whole view model, so every caller of messages() observes the same one.
     */
    val messageData = MutableLiveData<Any>()

    /**
     * Throws ClassCastException when a subclass is not also an AddressFormState; a null event
     * sends nothing.
     */
    final override fun sendScreenEvent() {
        (this as AddressFormState).screenEvent()?.let(::sendEvent)
    }

    abstract fun initContent()

    final override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Marked final so that each screen resume always reaches the analytics call.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun messages(): MutableLiveData<Any> = messageData

    final override fun showDialog(request: DialogRequest) {
        com.bumptech.glide.c_2.n0(this, request)
    }

    // Returns a new holder on every call.
    final override fun newState(): MutableLiveData<Any> = MutableLiveData()

    override fun postMessage(target: MutableLiveData<Any>, text: CharSequence, isError: Boolean) {
        emitMessage(target, text, isError)
    }
}
