package privacy.settings

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.E0_2
import androidx.lifecycle.T_2
import androidx.lifecycle.h0
import app.dialog.DialogHost
import dialogs.DialogRequest
import feedback.MessageHost
import messaging.emitMessage
import tracking.ScreenTracker
import viewmodel.ScreenEventSource
import viewmodel.StateProvider

abstract class BaseScreenViewModel :
    E0_2(),
    ScreenTracker,
    MessageHost,
    DialogHost,
    StateProvider,
    ScreenEventSource {

    /**
     * One holder for the whole view model, so every caller of messages() observes the same one.
     */
    val messageData = h0<Any>()

    /**
     * Throws ClassCastException when a subclass is not also an AddressFormState; a null event
     * sends nothing.
     */
    final override fun sendScreenEvent() {
        (this as AddressFormState).screenEvent()?.let(::sendEvent)
    }

    abstract fun initContent()

    final override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.sendEvent(this, event)
    }

    /**
     * Marked final so that each screen resume always reaches the analytics call.
     */
    final override fun onResume(owner: T_2) {
        AnalyticsUtils.onScreenResumed(owner, this)
    }

    final override fun messages(): h0<Any> = messageData

    final override fun showDialog(request: DialogRequest) {
        com.bumptech.glide.c_2.n0(this, request)
    }

    // Returns a new holder on every call.
    final override fun newState(): h0<Any> = h0()

    override fun postMessage(target: h0<Any>, text: CharSequence, isError: Boolean) {
        emitMessage(target, text, isError)
    }
}
