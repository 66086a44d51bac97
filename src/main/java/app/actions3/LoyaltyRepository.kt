/*
 * An abstract ViewModel base that fulfils its store, presenter-callback and event-sink contracts
 * by delegating to LiveDataUtils and AnalyticsUtils. Every override here is final, so subclasses
 * cannot change how state is saved, restored or tracked.
 */
package app.actions3

import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.StoreOwner
import app.di.KoinModuleBlocks
import app.serialization.LiveDataUtils
import analytics.tracking.EventSink
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class LoyaltyRepository : ViewModel(), StoreOwner, PresenterCallbacks, EventSink {

    /**
     * No state holder source is ever provided, whatever the subclass.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun handleLifecycleEvent() {
        // The cast means this only runs correctly on a WalletScreenViewModel instance; a null
        // screen event sends nothing.
        val screenEvent = (this as WalletScreenViewModel).screenEvent
        if (screenEvent != null) {
            trackEvent(screenEvent)
        }
    }

    /**
     * Writes the given Parcelable, which may be null, into the LiveData through LiveDataUtils.
     */
    final override fun restoreInstance(key: MutableLiveData<*>, default: Parcelable?) {
        LiveDataUtils.setLiveDataValue(key, default)
    }

    final override fun launchTask(key: MutableLiveData<*>, validator: app.nav.context.EventHandler, miniAppParams: CoroutineContext) {
        LiveDataUtils.launchLiveDataTask(key, validator, miniAppParams)
    }

    final override fun saveInstance(key: MutableLiveData<*>, state: Parcelable?) {
        LiveDataUtils.saveLiveDataValue(key, state)
    }

    final override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)

    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.coroutineScopeOf(this)

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }
}
