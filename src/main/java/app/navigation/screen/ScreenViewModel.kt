package app.navigation.screen

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import com.bumptech.glide.c_2
import app.dialog.StoreOwner
import analytics.tracking.EventSink
import app.ui.feedback.BmToastData
import app.nav.context.EventHandler
import kotlin.coroutines.CoroutineContext
import app.ui.lifecycle.ViewModelSource
import app.serialization.LiveDataUtils
import app.di.KoinModuleBlocks

/**
 * Base for screen view models whose state persistence, task launching, toasts and analytics all go
 * through shared helpers. Subclasses must be NavigationScreenViewModel, because handleLifecycleEvent
 * casts to it.
 */
abstract class ScreenViewModel : ViewModel(),
    PresenterCallbacks,
    ViewModelSource,
    StoreOwner,
    EventSink {
    override fun getValidator() = KoinModuleBlocks(22)
    /**
     * Every call returns a new MutableLiveData instance. Nothing written to it is kept
     * between reads.
     */
    override fun getErrorState() = MutableLiveData<Any?>()

    override fun saveInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.saveState(liveData, parcelable)
    override fun restoreInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.restoreState(liveData, parcelable)
    override fun launchTask(liveData: MutableLiveData<Any?>, event: EventHandler?, coroutineContext: CoroutineContext?) = LiveDataUtils.runTask(liveData, event, coroutineContext)
    override fun getEventBus() = LiveDataUtils.scopeOf(this)
    override fun setCallback(toastData: BmToastData) { c_2.n0(this, toastData) }
    /**
     * Stays null for all subclasses unless one overrides it.
     */
    override fun getStateHolder(): StateHolderSource? = null

    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }
    /**
     * Analytics for the lifecycle owner start on each resume, not only once.
     */
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(lifecycleOwner, this)
    }
    override fun handleLifecycleEvent() {
        // The cast throws ClassCastException for any other subclass. The event is sent only when
        // screenContent is non-null.
        val screenEvent = (this as NavigationScreenViewModel).screenContent
        if (screenEvent != null) trackEvent(screenEvent)
    }
}
