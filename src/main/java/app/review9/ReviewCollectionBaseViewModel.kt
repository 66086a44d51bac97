/*
 * Sealed base ViewModel for the review-collection flow that fixes the lifecycle, analytics and
 * saved-state plumbing and leaves the state flows and UI event handling to its subclass. The
 * subclass supplies the four abstract MutableStateFlow properties and receives UI events through
 * onUiEvent. On resume the owner is registered with AnalyticsUtils, and handleLifecycleEvent sends
 * lastScreenEvent through dispatchScreenEvent. Saving and restoring Parcelable values and
 * observing events delegate to LiveDataUtils, and most overrides are final so subclasses cannot
 * change this wiring.
 */
package app.review9

import kotlinx.coroutines.CoroutineScope as E
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler
import app.repository4.ActionLoader
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData as ToastData
import app.ui.lifecycle.ViewModelSource
import analytics.tracking.EventSink
import app.analytics.events.ScreenViewEvent
import kotlin.coroutines.CoroutineContext

sealed class ReviewCollectionBaseViewModel : ViewModel(),
    PresenterCallbacks,
    ViewModelSource,
    EventSink,
    ViewModelOwner,
    ActionLoader {

    abstract val loadingFlow: MutableStateFlow<*>
    abstract val stateFlow: MutableStateFlow<*>
    abstract val eventFlow: MutableStateFlow<*>
    abstract val errorFlow: MutableStateFlow<*>

    abstract fun onUiEvent(event: SupportListener)

    /** The last screen event sent for the current step; null until a step is shown. */
    abstract var lastScreenEvent: ScreenViewEvent?

    override fun getScreenEvent(): analytics.events2.ScreenViewEvent? = lastScreenEvent

    /** Each resume sends the screen event again (see [sendScreenEvent]). */
    override fun handleLifecycleEvent() = sendScreenEvent()

    open fun sendScreenEvent() {
        // The cast requires every instance to be a ReviewCollectionViewModel; nothing is sent
        // while lastScreenEvent is null.
        val screenEvent = (this as ReviewCollectionViewModel).lastScreenEvent
        screenEvent?.let { dispatchScreenEvent(it) }
    }

    /**
     * The event bus is the coroutine scope LiveDataUtils returns for this ViewModel, looked up on
     * each call.
     */
    final override fun getEventBus(): E = LiveDataUtils.scope(this)

    final override fun saveInstance(liveData: MutableLiveData<Any?>, value: Parcelable) {
        LiveDataUtils.postParcelable(liveData, value)
    }

    final override fun launchTask(liveData: MutableLiveData<Any?>, handler: EventHandler, context: CoroutineContext) {
        LiveDataUtils.observeEvents(liveData, handler, context)
    }

    final override fun restoreInstance(liveData: MutableLiveData<Any?>, value: Parcelable) {
        LiveDataUtils.setParcelable(liveData, value)
    }

    fun dispatchScreenEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Only registers the owner and this ViewModel with AnalyticsUtils; sending lastScreenEvent is
     * left to sendScreenEvent.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * No state holder is supplied.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    final override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)

    final override fun setCallback(toast: ToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }

    /**
     * Each call returns a new, empty MutableLiveData, so a value set on one result is not seen
     * through another.
     */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
