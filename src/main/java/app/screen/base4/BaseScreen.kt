/*
 * Abstract base view model that connects the screen's callback interfaces to shared helpers.
 * Coroutine scope lookup, LiveData publishing, flow collection and analytics calls are all passed
 * on to LiveDataUtils or AnalyticsUtils, with this screen as an argument. Subclasses supply
 * observeState, loadContent, setupViews and setupListeners. Every other member except showMessage
 * is final.
 */
package app.screen.base4

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.cart.util.AppHelpers
import app.dialog.DialogHost
import app.download.SessionApi
import app.flow.EventFlow
import app.serialization.LiveDataUtils
import app.ui.feedback.ToastData
import app.ui.lifecycle.ViewModelSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseScreen :
    ViewModel(),
    EventSink,
    SessionApi,
    ViewModelSource,
    DialogHost,
    PresenterCallbacks {
    /**
     * Created once per instance, so every eventLiveData() call returns this same object for the
     * screen's whole life.
     */
    private val events = MutableLiveData<Any>()

    final override fun screenScope(): CoroutineScope = LiveDataUtils.scopeOf(this)

    // Sends the concrete screen's view event to analytics when it has one.
    final override fun trackScreenView() {
        val screenEvent = (this as ConsentScreenViewModel).getScreenViewEvent()
        if (screenEvent != null) {
            trackEvent(screenEvent)
        }
    }

    abstract fun observeState()

    abstract fun loadContent()

    final override fun publishParcelable(target: MutableLiveData<Any>, value: Parcelable) {
        LiveDataUtils.publishParcelable(target, value)
    }

    abstract fun setupViews()

    abstract fun setupListeners()

    final override fun collectInto(target: MutableLiveData<Any>, flow: EventFlow, context: CoroutineContext) {
        LiveDataUtils.collectInto(target, flow, context)
    }

    final override fun deliverParcelable(target: MutableLiveData<Any>, value: Parcelable) {
        LiveDataUtils.deliverParcelable(target, value)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Runs on each resume and passes the lifecycle owner together with this screen to
     * AnalyticsUtils.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun eventLiveData(): MutableLiveData<Any> = events

    /**
     * No state holder is offered, and the validator below accepts any value and does nothing.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    final override fun getValidator(): (Any?) -> Unit = { }

    final override fun showToast(toast: ToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }

    // A fresh channel on every call, unlike eventLiveData().
    final override fun newEventLiveData(): MutableLiveData<Any> = MutableLiveData()

    /**
     * The only delegate left open, so a subclass may replace how messages are shown.
     */
    override fun showMessage(target: MutableLiveData<Any>, message: CharSequence, flag: Boolean) {
        AppHelpers.showMessage(target, message, flag)
    }
}
