/*
 * Supplies a base ViewModel for screens that also serves as presenter callbacks and an analytics
 * sink. Subclasses expose a uiState flow and receive screen events through handleEvent, while this
 * class fills in the default callbacks and forwards analytics. The state holder and validator
 * default to none and a no-op. The save, restore, event-bus and task-launch overrides defer to the
 * inherited implementations.
 */
package delivery.options

import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.cart.state2.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

abstract class BaseScreenViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink {

    override fun getStateHolder(): StateHolderSource?
        = null

    override fun getValidator(): (Any?) -> Unit
        = {  }

    override fun getEventBus(): CoroutineScope
        = super.getEventBus()

    override fun saveInstance(handle: MutableLiveData<Any?>, screen: Parcelable?) {
        super.saveInstance(handle, screen)
    }

    override fun launchTask(handle: MutableLiveData<Any?>, event: EventHandler, dispatcher: CoroutineContext) {
        super.launchTask(handle, event, dispatcher)
    }

    override fun restoreInstance(handle: MutableLiveData<Any?>, screen: Parcelable?) {
        super.restoreInstance(handle, screen)
    }

    /**
     * Sends the screen's view event through trackEvent only when getScreenEvent returns non-null,
     * so a screen that returns null records no view.
     */
    override fun handleLifecycleEvent() {
        getScreenEvent()?.let { screenEvent -> trackEvent(screenEvent) }
    }

    abstract val uiState: StateFlow<*>

    abstract fun handleEvent(event: ScreenEvent)


    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
