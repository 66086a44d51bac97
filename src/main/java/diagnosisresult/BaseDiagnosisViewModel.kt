/*
 * Forms an abstract base for diagnosis screens. State saving, restoring, task launching and
 * event-bus lookup are forwarded to LiveDataUtils, and analytics go to AnalyticsUtils. Subclasses
 * supply screenContent, which getScreenEvent exposes, and implement the primary and secondary
 * actions. setLoadingState lets a subclass set a loading flag on whichever LiveData it chooses.
 */
package diagnosisresult

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import analytics.events2.ScreenViewEvent
import app.nav.context.EventHandler
import kotlin.coroutines.CoroutineContext
import app.ui.lifecycle.ViewModelSource
import app.serialization.LiveDataUtils
import app.di.KoinModuleBlocks

abstract class BaseDiagnosisViewModel(
) : ViewModel(),
    PresenterCallbacks,
    ViewModelSource,
    EventSink {
    /**
     * Builds a new validator (KoinModuleBlocks kind 22, which accepts any navigation request) on
     * each read.
     */
    override fun getValidator() = KoinModuleBlocks(22)
    override fun getStateHolder(): StateHolderSource? = null

    override fun saveInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.saveState(liveData, parcelable)
    override fun restoreInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.restoreState(liveData, parcelable)
    /**
     * The event handler and coroutine context are passed through unchanged, and either may be
     * null.
     */
    override fun launchTask(liveData: MutableLiveData<Any?>, event: EventHandler?, coroutineContext: CoroutineContext?) = LiveDataUtils.runTask(liveData, event, coroutineContext)
    override fun getEventBus() = LiveDataUtils.scopeOf(this)

    /**
     * This is not an override, so subclasses call it directly; it tracks the event with this view
     * model as the source.
     */
    fun dispatch(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        // Starts no tracking itself and leaves all of it to AnalyticsUtils.onOwnerStart with the
        // resuming owner.
        AnalyticsUtils.onOwnerStart(lifecycleOwner, this)
    }
    /**
     * The screen's view event; null sends none.
     */
    abstract val screenContent: ScreenViewEvent?

    // Sent by EventSink.handleLifecycleEvent on each resume. A null screenContent dispatches
    // nothing.
    override fun getScreenEvent(): ScreenViewEvent? = screenContent
    abstract fun onPrimaryAction()
    abstract fun onSecondaryAction()
    /**
     * The caller picks the target LiveData; DiagnosisResultViewModel, for example, passes
     * eventLiveData with false.
     */
    fun setLoadingState(event: MutableLiveData<Any?>, loading: Boolean) { LiveDataUtils.setLoading(event, loading) }
}
