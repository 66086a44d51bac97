package buyback.shake

import kotlinx.coroutines.CoroutineScope as E
import kotlinx.coroutines.flow.StateFlow
import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.nav.context.NavigationCommand
import app.serialization.LiveDataUtils
import common.IndexedFunction
import tracking.EventSink
import kotlin.coroutines.CoroutineContext

/**
 * Base for the buyback view models; it sends analytics events and LiveData updates through the
 * shared utilities.
 */
public abstract class BaseBuybackViewModel : ViewModel(),
    EventSink,
    PresenterCallbacks {

    public abstract val uiState: StateFlow<*>

    /**
     * No state holder is provided, so callers must handle a null return.
     */
    override fun getStateHolder(): StateHolderSource? = null

    override fun reportViewModelEvent(event: AnalyticsEvent) {
        AnalyticsUtils.sendEvent(this, event)
    }

    /**
     * This cast throws ClassCastException for any subclass other than ShakeModalViewModel, so
     * every other subclass must override this method.
     */
    override fun emitScreenEvent() {
        (this as ShakeModalViewModel).screenEvent?.let {
            reportViewModelEvent(it)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.trackResume(owner, this)
    }

    override fun postParcelable(liveData: MutableLiveData<Any?>, value: Parcelable) {
        LiveDataUtils.postParcelable(liveData, value)
    }

    override fun setParcelable(liveData: MutableLiveData<Any?>, value: Parcelable) {
        LiveDataUtils.setParcelable(liveData, value)
    }

    override fun postNavigationCommand(liveData: MutableLiveData<Any?>, command: NavigationCommand, context: CoroutineContext) {
        LiveDataUtils.postNavigationCommand(liveData, command, context)
    }

    override fun getEventBus(): E = LiveDataUtils.saveInstance(this)

    /**
     * The index 22 selects which shared function is returned as the validator.
     */
    override fun getValidator(): Function1<*, *> = IndexedFunction(22)
}
