/*
 * Gives screen view models a shared base that forwards lifecycle, analytics, coroutine-scope,
 * state-saving and toast calls to helper objects, passing itself where a helper needs it.
 * handleLifecycleEvent reports the subclass's screen event through trackEvent. Every override here
 * is final, so subclasses cannot change this wiring.
 */
package settings2

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callbacks.StateHolderSource
import app.callbacks.PresenterCallbacks
import app.nav.context.EventHandler
import analytics.tracking.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.ui.feedback.BmToastData
import app.serialization.LiveDataUtils
import analytics.events2.AnalyticsUtils
import app.di.KoinModuleBlocks
import app.dialog.StoreOwner
import analytics.events2.AnalyticsEvent
import app.ui.lifecycle.ViewModelSource

abstract class BaseViewModel : ViewModel() , EventSink, ViewModelSource, StoreOwner, PresenterCallbacks {
    /**
     * Passes both the owner and this view model, so the analytics helper can tie the start to this
     * screen.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun getEventBus(): CoroutineScope {
        return LiveDataUtils.scopeOf(this)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    final override fun launchTask(store: MutableLiveData<Any?>, callback: EventHandler, context: CoroutineContext) {
        LiveDataUtils.launchTask(store, callback, context)
    }

    final override fun handleLifecycleEvent() {
        // A null screen event tracks nothing; otherwise it goes through the same path as other
        // events.
        getScreenEvent()?.also {
            trackEvent(it)
        }
    }


    final override fun saveInstance(store: MutableLiveData<Any?>, state: Parcelable?) {
        LiveDataUtils.saveInstance(store, state)
    }

    final override fun restoreInstance(store: MutableLiveData<Any?>, state: Parcelable?) {
        LiveDataUtils.restoreInstance(store, state)
    }

    /**
     * Each call builds a new LiveData, so values posted to one result are not seen through a later
     * call.
     */
    final override fun getErrorState(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    final override fun getValidator(): Function1<*, *>
    {
        return KoinModuleBlocks(22)
    }

    final override fun getStateHolder(): StateHolderSource? {
        return null
    }

    final override fun setCallback(message: BmToastData) {
        com.bumptech.glide.c_2.n0(this, message)
    }

    /**
     * Subclasses decide what a tap on the screen title does.
     */
    abstract fun onTitleTap()
}
