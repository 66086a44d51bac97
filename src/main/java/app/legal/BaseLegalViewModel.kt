/*
 * Base for the legal screen's view model. It sends analytics and passes state save, restore and
 * task launch to LiveDataUtils. When the lifecycle event fires or the owner resumes, the
 * subclass's screen event is sent through its analytics router. Subclasses supply that event, the
 * view state and the reset logic.
 */
package app.legal

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import forms.FormFields
import app.nav.context.EventHandler as EventData
import app.serialization.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

internal abstract class BaseLegalViewModel : ViewModel(), EventSink, PresenterCallbacks {
    override fun handleLifecycleEvent() {
        // A null screen event sends nothing.
        getScreenEvent()?.let(::sendScreenEvent)
    }

    override fun getEventBus(): CoroutineScope = LiveDataUtils.eventScope(this)

    /**
     * The validator accepts any value and does nothing with it.
     */
    override fun getValidator(): (Any?) -> Unit = {}

    abstract val viewState: StateFlow<FormFields>

    override fun getStateHolder(): StateHolderSource? = null
    abstract fun resetScreen()

    override fun saveInstance(savedState: MutableLiveData<*>, state: Parcelable?) =
        LiveDataUtils.saveState(savedStateHandle = savedState, state = state)

    override fun launchTask(
        savedState: MutableLiveData<*>,
        event: EventData,
        context: CoroutineContext,
    ) = LiveDataUtils.launchTask(savedStateHandle = savedState, event = event, context = context)

    override fun restoreInstance(savedState: MutableLiveData<*>, state: Parcelable?) =
        LiveDataUtils.restoreState(savedStateHandle = savedState, state = state)

    /**
     * Tracks directly through the subclass's analytics router, while the resume hook goes through
     * AnalyticsUtils.
     */
    override fun sendScreenEvent(event: AnalyticsEvent) =
        analytics.trackEvent(event)

    override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner = owner, handler = this)
}
