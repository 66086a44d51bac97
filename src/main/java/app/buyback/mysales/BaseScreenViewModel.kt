/*
 * Base for screen view models that expose a uiState flow and may name a screen event. The final
 * overrides send analytics through AnalyticsUtils, so subclasses cannot change them:
 * trackScreenEvent tracks whatever getScreenEvent returns, and onResume reports the owner's start.
 * Saving, restoring and task launching pass the given holder on to LiveDataUtils.
 */
package app.buyback.mysales

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

abstract class BaseScreenViewModel : ViewModel(), EventSink, PresenterCallbacks {
    /**
     * A null screen event tracks nothing.
     */
    final override fun trackScreenEvent() {
        getScreenEvent()?.let { screenEvent ->
            trackEvent(screenEvent)
        }
    }

    final override fun getEventBus(): CoroutineScope
        {
            // The scope is asked of LiveDataUtils on every call, not cached here.
            return LiveDataUtils.eventScope(this)
        }

    abstract val uiState: StateFlow<*>

    final override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    final override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)

    override fun saveInstance(h: MutableLiveData<*>, value: Parcelable) {
        LiveDataUtils.saveInstance(h, value)
    }

    override fun restoreInstance(h: MutableLiveData<*>, state: Parcelable) {
        LiveDataUtils.restoreInstance(h, state)
    }

    /**
     * No state holder by default; subclasses may override this.
     */
    override fun getStateHolder(): StateHolderSource?
        = null

    override fun getValidator(): Function1<*, *>
        = KoinModuleBlocks(22)

    override fun launchTask(h: MutableLiveData<*>, handler: EventHandler, context: CoroutineContext) {
        LiveDataUtils.launchTask(h, handler, context)
    }
}
