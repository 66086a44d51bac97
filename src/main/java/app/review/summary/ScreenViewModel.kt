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

/**
 * Base for screen view models that report their own screen view and route UI events through
 * emitEvent.
 */
abstract class ScreenViewModel : ViewModel(), PresenterCallbacks, EventSink {

    abstract val screenEventFlow: ScreenViewEvent?

    abstract val output: MutableStateFlow<ReviewCollectionConfirmationUIState?>

    /**
     * No state holder is exposed by default; subclasses override this when they need one.
     */
    override fun getStateHolder(): StateHolderSource? = null
    override fun onScreenEvent() {
        // A null screen event means the screen sends no view analytics.
        screenEventFlow?.let { sendAnalyticsEvent(it) }
    }

    /**
     * Emit an event from the UI, typically from user interactions.
     */
    abstract fun emitEvent(event: ComposableScreen)

    /**
     * Sends the given analytics event.
     */
    override fun sendAnalyticsEvent(event: AnalyticsEvent) {
        // Events are tracked against this view model, so the analytics router it exposes is used.
        AnalyticsUtils.trackEvent(this, event)
    }
    override fun onResume(owner: LifecycleOwner) {
        // Resuming is treated as the owner starting, so analytics runs again each time the screen
        // comes back.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
