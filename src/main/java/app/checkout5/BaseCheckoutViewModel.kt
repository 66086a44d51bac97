/*
 * Abstract base for checkout view models that implements many interfaces, mostly by forwarding
 * each override to a shared helper. LiveDataUtils handles the event scope, instance save and
 * restore, and task launching. AnalyticsUtils handles owner lifecycle events, and top-level
 * functions handle screen events and collector launch. Every override is final except
 * trackScreenEvent, so subclasses can change only that one. The class holds no fields of its own:
 * the state holder is always null and the error state is rebuilt on each read.
 */
package app.checkout5

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.animation.shape.sendScreenEvent
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.home.impressions.ViewHost
import app.home.impressions.launchCollector
import app.scope.CoroutineScopeImpl
import app.dialog.StoreOwner
import app.ui.lifecycle.ViewModelSource
import app.ui.feedback.BmToastData
import analytics.tracking.EventSink
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import tracking.ListenerRegistry

/**
 * Base class allowing to track screens
 */
abstract class BaseCheckoutViewModel : ViewModel(), StoreOwner, PresenterCallbacks, EventSink,
    ViewModelSource, ViewHost, ListenerRegistry {

    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.eventScope(this)

    final override fun getStateHolder(): StateHolderSource? = null

    /**
     * Each read returns a new MutableLiveData instance, so two reads are never the same object.
     */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Open to subclasses; the default reads CartViewModel's screen event and sends it only when it
     * is non-null.
     */
    override fun trackScreenEvent() {
        (this as CartViewModel).getScreenEvent()?.let { event -> sendScreenEvent(event) }
    }

    final override fun sendScreenEvent(event: AnalyticsEvent) {
        // The two-argument call resolves to the imported top-level sendScreenEvent, not this
        // one-argument override, so it does not recurse.
        sendScreenEvent(this, event)
    }

    final override fun saveInstance(event: MutableLiveData<Any?>, value: Parcelable?) {
        LiveDataUtils.saveInstance(event, value)
    }

    final override fun restoreInstance(event: MutableLiveData<Any?>, value: Parcelable?) {
        LiveDataUtils.restoreInstance(event, value)
    }

    final override fun launchTask(event: MutableLiveData<Any?>, collector: EventHandler, context: CoroutineContext) {
        LiveDataUtils.launchTask(event, collector, context)
    }

    final override fun bind(scope: CoroutineScopeImpl, index: Int) {
        launchCollector(scope, index)
    }

    /**
     * Runs on every resume of the observed owner, not only the first one.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }
}
