/*
 * Abstract base for buyback view models. Analytics events go to the subclass's router, and a
 * screen view is sent on every resume. State saving, restoring and navigation commands are
 * delegated to LiveDataUtils. Subclasses must supply uiState and analyticsRouter.
 */
package buyback.shake

import kotlinx.coroutines.CoroutineScope as E
import kotlinx.coroutines.flow.StateFlow
import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.di.KoinModuleBlocks
import eventsink.EventSink
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlin.coroutines.CoroutineContext

public abstract class BaseBuybackViewModel : ViewModel(),
    EventSink,
    PresenterCallbacks {

    /**
     * Subclasses may narrow this to a mutable flow of their own content type.
     */
    public abstract val uiState: StateFlow<*>

    /** Router the events are sent through (the subclass's). */
    public abstract val analyticsRouter: AnalyticsRouter

    /**
     * No state holder is provided, so callers get null.
     */
    override fun getStateHolder(): StateHolderSource? = null

    override fun sendEvent(event: AnalyticsEvent) {
        analyticsRouter.trackEvent(event)
    }

    override fun trackScreenView() {
        (this as ShakeModalViewModel).screenEvent?.let {
            sendEvent(it)
        }
    }

    /**
     * Runs on each resume, so the screen view is tracked again every time the screen comes back to
     * the foreground, not only on first display.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }

    override fun saveInstance(liveData: MutableLiveData<*>, value: Parcelable) {
        LiveDataUtils.postParcelable(liveData, value)
    }

    override fun restoreInstance(liveData: MutableLiveData<*>, value: Parcelable) {
        LiveDataUtils.setParcelable(liveData, value)
    }

    override fun launchTask(liveData: MutableLiveData<*>, command: EventHandler, context: CoroutineContext) {
        LiveDataUtils.postNavigationCommand(liveData, command, context)
    }

    /**
     * A new value is fetched from LiveDataUtils on each call rather than cached.
     */
    override fun getEventBus(): E = LiveDataUtils.saveInstance(this)

    override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)
}
