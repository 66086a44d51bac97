/*
 * ViewModel base that fulfils the presenter, store, ViewModel-source and event-sink contracts
 * mostly by forwarding to ScreenSupport and AnalyticsUtils. State helpers pass a MutableLiveData
 * and Parcelable data straight through to ScreenSupport. Screen tracking runs trackScreen, then
 * track, then AnalyticsUtils.trackEvent with this screen as the source. Subclasses inherit a null
 * state holder unless they override it.
 */
package app.screen.base

import analytics.events.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.os.Parcelable
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.dialog.StoreOwner
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.screen.support.ScreenSupport
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import kotlinx.coroutines.CoroutineScope as E
import kotlin.coroutines.CoroutineContext

/**
 * Base class for screens
 */
abstract class BaseScreen : ViewModel(), PresenterCallbacks, StoreOwner,
    ViewModelSource, EventSink {

    /**
     * A single MutableLiveData is kept, so every read shares the same instance.
     */
    override val errorState: MutableLiveData<Any?> = MutableLiveData<Any?>()

    override fun getEventBus(): E
        = ScreenSupport.eventBus(this)

    /**
     * Each call evaluates KoinModuleBlocks(22) anew rather than returning a cached validator.
     */
    override fun getValidator(): (Any?) -> Any?
        = KoinModuleBlocks(22)

    /**
     * No state holder by default, so callers must handle null.
     */
    override fun getStateHolder(): StateHolderSource?
        = null

    /**
     * Track screen view event
     */
    override fun trackScreen() {
        // The cast throws ClassCastException for any subclass that is not a DefaultScreen, so only
        // DefaultScreen subclasses can call trackScreen safely.
        val screenEvent = (this as DefaultScreen).screenEvent
        // A null screenEvent means the screen is silently not tracked.
        if (screenEvent != null) {
            track(screenEvent)
        }
    }

    fun setTrackingParams(key: String, value: String) {
        com.bumptech.glide.c_2.k0(this, key, value)
    }

    override fun applyState(state: MutableLiveData<Any?>, data: Parcelable) {
        ScreenSupport.applyState(state, data)
    }

    override fun applyOptionalState(state: MutableLiveData<Any?>, data: Parcelable?) {
        ScreenSupport.applyOptionalState(state, data)
    }

    override fun observeState(
        state: MutableLiveData<Any?>,
        work: EventHandler,
        lifecycle: CoroutineContext
    ) {
        ScreenSupport.observeState(state, work, lifecycle)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun setCallback(data: BmToastData) {
        com.bumptech.glide.c_2.n0(this, data)
    }

    override fun track(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this@BaseScreen, event)
    }
}
