/*
 * Base for the offer card's view model. It gives the screen its card state, passes state save,
 * restore and task launch to LiveDataUtils, and tracks the subclass's screen event when the
 * lifecycle event fires. Both single events and the resume hook go through AnalyticsUtils, with
 * this view model as the handler. Subclasses supply the card state, the screen event and the
 * store.
 */
package app.rendavia

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.rendavia.card.RendaViaCardState
import app.dialog.StoreOwner
import app.nav.context.EventHandler as EventData
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal abstract class BaseRendaViaViewModel : ViewModel(), StoreOwner, PresenterCallbacks,
    ViewModelSource, EventSink {
    /**
     * The offer card that the screen draws (DispatchLambda kind 7). The first commit's view model overrides it;
     * the interface that declared it is lost.
     */
    abstract fun state(): LiveData<RendaViaCardState>

    override fun handleLifecycleEvent() {
        // A null screen event tracks nothing.
        getScreenEvent()?.let(::trackEvent)
    }

    override fun getEventBus(): CoroutineScope = LiveDataUtils.eventScope(this)

    /**
     * The validator accepts any value and does nothing with it.
     */
    override fun getValidator(): (Any?) -> Unit = {}

    override fun setCallback(callback: BmToastData?) = com.bumptech.glide.c_2.n0(this, callback)

    override fun getErrorState(): MutableLiveData<Any> = MutableLiveData()

    override fun getStateHolder(): StateHolderSource? = null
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
     * Unlike the legal base, tracking goes through AnalyticsUtils with this view model as the
     * handler, not straight to the router.
     */
    override fun trackEvent(event: AnalyticsEvent) =
        AnalyticsUtils.trackEvent(handler = this, event = event)

    override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner = owner, handler = this)
}
