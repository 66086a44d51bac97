package diagnosisresult

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import tracking.EventSink
import app.nav.context.EventHandler
import kotlin.coroutines.CoroutineContext
import app.ui.lifecycle.ViewModelSource
import app.serialization.LiveDataUtils
import validation.ValidatorFunction

/**
 * Shared base for the diagnosis result screen. Analytics, persistence and loading helpers are
 * delegated the same way as in the screen base.
 */
abstract class BaseDiagnosisViewModel(
) : ViewModel(),
    PresenterCallbacks,
    ViewModelSource,
    EventSink {
    /**
     * Builds a new validator with argument 22 on each read.
     */
    override fun getValidator() = ValidatorFunction(22)
    override fun getStateHolder(): StateHolderSource? = null

    override fun saveInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.saveState(liveData, parcelable)
    override fun restoreInstance(liveData: MutableLiveData<Any?>, parcelable: Parcelable?) = LiveDataUtils.restoreState(liveData, parcelable)
    override fun launchTask(liveData: MutableLiveData<Any?>, event: EventHandler?, coroutineContext: CoroutineContext?) = LiveDataUtils.runTask(liveData, event, coroutineContext)
    override fun getEventBus() = LiveDataUtils.scopeOf(this)

    override fun dispatch(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(lifecycleOwner, this)
    }
    override fun handleScreenEvent() {
        // The cast throws unless the subclass is DiagnosisResultViewModel. A null screenContent
        // dispatches nothing.
        val content = (this as DiagnosisResultViewModel).screenContent
        if (content != null) dispatch(content)
    }
    /**
     * Subclasses define the tracking and side effects for the two result buttons.
     */
    abstract fun onPrimaryAction()
    abstract fun onSecondaryAction()
    /**
     * Sets the loading flag on the given live data through LiveDataUtils.
     */
    fun setLoadingState(event: MutableLiveData<Any?>, loading: Boolean) { LiveDataUtils.setLoading(event, loading) }
}
