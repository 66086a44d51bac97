/*
 * Base ViewModel that connects navigation, saved state and analytics to the LiveDataUtils and
 * AnalyticsUtils helpers. navigate launches in viewModelScope, reads the state handle, resolves
 * the destination through the injected DestinationSource and passes both to
 * LiveDataUtils.applyDestination. Most overrides are final and only delegate, so subclasses change
 * behaviour mainly through getStateHandle and currentStateHandle.
 */
package screens

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.nav.context.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di.KoinModuleBlocks
import app.nav.Destination
import app.nav.DestinationSource
import analytics.tracking.EventSink
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext

abstract class BaseDestinationViewModel(
    private val getDestination: DestinationSource,
    final override val analytics: AnalyticsRouter,
) : ViewModel(),
    EventSink,
    PresenterCallbacks,
    DestinationSource {

    /**
     * Returns at once; the destination is applied later on the coroutine, and the work is dropped
     * if the ViewModel is cleared first.
     */
    fun navigate(direction: Destination) {
        viewModelScope.launch {
            // The handle is read before the destination is resolved
            val handle = getStateHandle()
            LiveDataUtils.applyDestination(
                this@BaseDestinationViewModel,
                handle,
                getDestination.resolve(direction)
            )
        }
    }

    /**
     * Default state handle; a subclass that overrides getStateHandle bypasses it, and
     * currentStateHandle follows whatever getStateHandle returns.
     */
    private val stateHandle = MutableLiveData<Any?>()

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * Always null and final, so subclasses cannot supply a state holder.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    final override fun launchTask(
        stateHandle: MutableLiveData<Any?>,
        eventHandler: EventHandler,
        context: CoroutineContext,
    ) {
        LiveDataUtils.launchTask(stateHandle, eventHandler, context)
    }

    open fun getStateHandle(): MutableLiveData<Any?> = stateHandle

    fun analyticsRouter(): AnalyticsRouter = analytics

    /**
     * Each call asks LiveDataUtils for a scope of this ViewModel; no event bus is stored here.
     */
    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.scopeOf(this)

    final override suspend fun resolve(destination: Destination): EventHandler =
        getDestination.resolve(destination)

    final override fun saveInstance(handle: MutableLiveData<Any?>, state: Parcelable?) {
        LiveDataUtils.saveInstance(handle, state)
    }

    final override fun restoreInstance(handle: MutableLiveData<Any?>, bundle: Parcelable?) {
        LiveDataUtils.restoreInstance(handle, bundle)
    }

    final override fun handleLifecycleEvent() {
        // Nothing is tracked when getScreenEvent returns null.
        getScreenEvent()?.let { trackEvent(it) }
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    open fun currentStateHandle(): MutableLiveData<Any?> = getStateHandle()

    /**
     * Each call builds a new KoinModuleBlocks instance instead of reusing one.
     */
    final override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)
}
