package privacy.settings

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogHost
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import analytics.tracking.EventSink
import kotlin.jvm.internal.q_2

// The base's interfaces are the built ones: the screen tracker's sends are EventSink's, messages()/newState()
// are ViewModelSource's loading/error states, the dialog request is a BmToastData (ViewModelSource's
// setCallback), and the message post is DialogHost.showDialog (as authpassword.BaseViewModel writes it).
abstract class BaseScreenViewModel :
    ViewModel(),
    ViewModelSource,
    DialogHost,
    EventSink {

    /**
     * One holder for the whole view model, so every caller of messages() observes the same one.
     */
    val messageData = MutableLiveData<Any>()

    /**
     * A null event sends nothing (the subclass's screen event is EventSink's getScreenEvent).
     */
    final override fun handleLifecycleEvent() {
        getScreenEvent()?.let(::trackEvent)
    }

    abstract fun initContent()

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Marked final so that each screen resume always reaches the analytics call.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun getLoadingState(): MutableLiveData<Any> = messageData

    final override fun setCallback(request: BmToastData) {
        com.bumptech.glide.c_2.n0(this, request)
    }

    // Returns a new holder on every call.
    final override fun getErrorState(): MutableLiveData<Any> = MutableLiveData()

    override fun showDialog(target: MutableLiveData<*>, text: CharSequence, isError: Boolean) {
        @Suppress("UNCHECKED_CAST")
        q_2.M(target as MutableLiveData<Any?>, text, isError)
    }
}
