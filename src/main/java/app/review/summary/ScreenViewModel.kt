package app.review.summary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.analytics.events.ScreenViewEvent
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.review9.ReviewCollectionConfirmationUIState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData
import reviewsummary.ReviewSummaryEvent
import tracking.ListenerRegistry

/**
 * Base for screen view models that report their own screen view and route UI events through
 * handleEvent.
 */
abstract class ScreenViewModel : ViewModel(), PresenterCallbacks, EventSink, ListenerRegistry {

    abstract val screenEventFlow: ScreenViewEvent?

    override fun getScreenEvent(): ScreenViewEvent? = screenEventFlow

    abstract val output: MutableStateFlow<ReviewCollectionConfirmationUIState?>

    abstract val navigation: MutableLiveData<Any>

    /**
     * No state holder is exposed by default; subclasses override this when they need one.
     */
    override fun getStateHolder(): StateHolderSource? = null
    override fun handleLifecycleEvent() {
        // A null screen event means the screen sends no view analytics.
        screenEventFlow?.let { sendScreenEvent(it) }
    }

    /**
     * Emit an event from the UI, typically from user interactions.
     */
    abstract fun handleEvent(event: ReviewSummaryEvent)

    /**
     * Sends the given analytics event.
     */
    override fun sendScreenEvent(event: AnalyticsEvent) {
        // Events are tracked against this view model, so the analytics router it exposes is used.
        super.sendScreenEvent(event)
    }
    override fun onResume(owner: LifecycleOwner) {
        // Resuming is treated as the owner starting, so analytics runs again each time the screen
        // comes back.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
