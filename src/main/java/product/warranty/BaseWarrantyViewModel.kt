/*
 * Gives warranty view models final implementations of the navigation, event, presenter and store
 * contracts, so subclasses can't replace them. State saving and restoring, the event scope and
 * task launching all delegate to LiveDataUtils. Analytics go through the shared AnalyticsUtils
 * helpers with this view model as the sink. No validation runs and no state holder source is
 * offered.
 */
package product.warranty

import analytics.tracking.EventSink
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils.onOwnerStart
import analytics.events2.AnalyticsUtils.trackEvent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.StoreOwner
import app.host.NavigationOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The warranty screen's view model base. Its screen observes the states in its store (StoreOwner, as
 * the other screen view model bases).
 */
abstract class BaseWarrantyViewModel : ViewModel(), NavigationOwner, EventSink, PresenterCallbacks, StoreOwner {

    final override fun getValidator(): (Any?) -> Unit = { }

    final override fun getStateHolder(): StateHolderSource? = null

    final override fun onResume(owner: LifecycleOwner) {
        // Hands the resumed owner and this sink to the analytics start hook.
        onOwnerStart(owner, this)
    }

    final override fun saveInstance(handle: MutableLiveData<Any>, payload: Parcelable?) {
        LiveDataUtils.saveState(handle, payload)
    }

    final override fun restoreInstance(handle: MutableLiveData<Any>, payload: Parcelable?) {
        LiveDataUtils.restoreState(handle, payload)
    }

    final override fun getEventBus(): CoroutineScope = LiveDataUtils.eventScope(this)

    final override fun launchTask(scope: MutableLiveData<Any>, eventBus: EventHandler, dispatcher: CoroutineContext) {
        LiveDataUtils.launchTask(scope, eventBus, dispatcher)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        // Resolves to the imported two-argument helper, not this one-argument member, so it does
        // not recurse.
        trackEvent(this, event)
    }

    final override fun handleLifecycleEvent() {
        // The cast throws ClassCastException if any subclass other than ProductWarrantyViewModel
        // reaches this.
        val event = (this as ProductWarrantyViewModel).screenEvent
        trackEvent(event)
    }
}
