/*
 * Abstract base ViewModel for buyback screens that connects the host, dialog, store and analytics
 * interfaces to shared helpers. Store lookups return the subclass's screen-state and snackbar
 * LiveData. Analytics calls pass this ViewModel to AnalyticsUtils, and instance save and restore
 * and task launching delegate to LiveDataUtils. Subclasses supply the four LiveData holders, the
 * screen event and loadContent. handleLifecycleEvent tracks that screen event.
 */
package app.payment10

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.activity.ActivityHost
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.dialog.StoreOwner
import event.SingleUseEvent as Event
import analytics.tracking.EventSink
import kotlinx.coroutines.CoroutineScope
import app.serialization.LiveDataUtils
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent as AppEvent
import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter
import analytics.events2.DecisionProvider
import kotlin.coroutines.CoroutineContext

internal abstract class BuybackBaseViewModel : ViewModel(), StoreOwner,
    PresenterCallbacks,
    DialogHost, EventSink, ActivityHost, DecisionProvider {

    /**
     * Subclasses own this holder and post single-use events to it; the base never reads it.
     */
    abstract val loadingState: MutableLiveData<Event<Unit>>

    abstract val navigationEvents: LiveData<Any>
    abstract val screenState: MutableLiveData<Any>
    abstract val snackbarEvents: LiveData<Event<CharSequence>>

    /** The screen's states, which the screen renders. */
    override fun getStore(): LiveData<*> = screenState

    /** Guess: the host's messages are the snackbar texts that showDialog posts. */
    override fun getHostStore(): LiveData<*> = snackbarEvents

    /**
     * Guess: the event tracked once the in-app review completes is the "trigger_rating" auto
     * event, with no further properties.
     */
    override fun getReviewCompletedEvent(): AnalyticsEvent =
        AutoEvent(listOf(AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AppEvent.APP_REVIEW_REQUEST_SENT.value)))

    /**
     * No state holder is supplied, so callers always get null here.
     */
    override fun getStateHolder(): StateHolderSource? = null

    abstract fun loadContent()

    /**
     * LiveDataUtils builds the scope from this ViewModel, so each call may derive it anew rather
     * than reuse one instance.
     */
    override fun getEventBus(): CoroutineScope
        = LiveDataUtils.coroutineScope(this)

    /**
     * The validator accepts any value, including null, and does nothing.
     */
    override fun getValidator(): (Any?) -> Unit = { _: Any? -> }

    override fun trackEvent(event: AnalyticsEvent) {
        // This ViewModel is passed as the tracking context, so the subclass's analytics router and
        // settings apply.
        AnalyticsUtils.trackEvent(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, not only the first, so owner-start analytics can fire each time
        // the screen returns.
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun saveInstance(liveData: MutableLiveData<*>, data: Parcelable?) {
        LiveDataUtils.saveInstance(liveData, data)
    }

    override fun launchTask(
        liveData: MutableLiveData<*>,
        event: app.nav.context.EventHandler,
        dispatcher: CoroutineContext
    ) {
        LiveDataUtils.launchTask(liveData, event, dispatcher)
    }

    override fun restoreInstance(liveData: MutableLiveData<*>, data: Parcelable?) {
        LiveDataUtils.restoreInstance(liveData, data)
    }

    override fun isReady(): Boolean {
        // Readiness depends only on the tracker's ignoreNumberOfSessions flag; no screen state is
        // checked.
        return tracker.ignoreNumberOfSessions
    }

    /**
     * Nothing is released on finish.
     */
    override fun onFinish() {}

    override fun handleLifecycleEvent() {
        // A null screen event skips tracking; otherwise the event goes through trackEvent and
        // AnalyticsUtils.
        getScreenEvent()?.let { trackEvent(it) }
    }

    override fun showDialog(
        resId: MutableLiveData<Any?>,
        screenId: CharSequence,
        dialogId: Boolean
    ) {
        kotlin.jvm.internal.q_2.M(resId, screenId, dialogId)
    }
}
