/*
 * Base for screen view models that implements PresenterCallbacks and EventSink by forwarding each
 * callback to AnalyticsUtils or LiveDataUtils. Analytics events go through trackEvent, lifecycle
 * resume goes to onOwnerStart, and task launching and state saving and restoring go to
 * LiveDataUtils with the caller's handle. Subclasses supply trackScreenView and the members the
 * interfaces leave open.
 */
package buyback

import kotlinx.coroutines.CoroutineScope as E
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext
import tracking.EventSink

abstract class BaseViewModel :
    ViewModel(), PresenterCallbacks, EventSink {

    abstract fun trackScreenView()

    /**
     * Each call resolves a new scope through LiveDataUtils for this view model.
     */
    override fun getEventBus(): E
        = LiveDataUtils.scopeOf(this)

    // Sends the screen's initial event, if it has one.
    override fun trackInitialEvent() {
        // Copying to a local lets the null check smart-cast even if initialEvent is open or
        // computed.
        val screenEvent = initialEvent
        if (screenEvent != null) {
            sendEvent(screenEvent)
        }
    }

    /**
     * There is no state holder by default, and the validator accepts anything and does nothing.
     */
    override fun getStateHolder(): StateHolderSource?
        = null

    override fun getValidator(): (Any?) -> Unit
        = {}

    override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Only resume is forwarded to analytics; it reaches onOwnerStart together with the owner.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun launchTask(
        stateHandle: MutableLiveData<Any?>,
        eventHandler: EventHandler,
        context: CoroutineContext,
    ) {
        LiveDataUtils.launchWithContext(stateHandle, eventHandler, context)
    }

    override fun saveInstance(stateHandle: MutableLiveData<Any?>, state: Parcelable?) {
        LiveDataUtils.saveState(stateHandle, state)
    }

    override fun restoreInstance(stateHandle: MutableLiveData<Any?>, state: Parcelable?) {
        LiveDataUtils.restoreState(stateHandle, state)
    }
}
