package app.touchinput

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.touchinput.ui.TouchInputStarterUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import app.swap.result.BaseSwapResultViewModel
import eventsink.EventSink
import screentracking.ScreenTracker
import toolbar.ToolbarState

internal abstract class TouchInputBaseViewModel :
    BaseSwapResultViewModel(),
    ScreenTracker,
    EventSink {

    abstract val navigationEvents: MutableLiveData<SingleUseEvent<Unit>>

    /** Content of the starter screen. */
    abstract val uiState: LiveData<TouchInputStarterUiState>

    /** Set when the call to action is tapped, to go on to the test. */
    abstract val navigation: MutableLiveData<Unit>

    abstract val toolbar: MutableLiveData<ToolbarState>

    /**
     * Whether the call to action can be tapped (the starter fragment binds it to the button).
     * Guess: no state in this version disables it.
     */
    val ctaEnabled: LiveData<Boolean> = MutableLiveData(true)

    /** The starter's back press (its fragment tells the view model before the host goes back). */
    abstract fun onBackClicked()

    /** Router the events are sent through (the subclass's). */
    abstract val analyticsRouter: AnalyticsRouter

    abstract override fun trackScreenView()

    /**
     * BaseSwapResultViewModel's state holder is the screen's navigation holder, the one the call
     * to action sets.
     */
    @Suppress("UNCHECKED_CAST")
    final override val stateHolder: MutableLiveData<Any?>
        get() = navigation as MutableLiveData<Any?>

    /**
     * Sends nothing while screenContext is null. These overrides are final, so every subclass
     * sends its events through analyticsRouter and its screen view (trackScreenView) on resume.
     */
    final override fun trackScreen() {
        screenContext?.let { sendEvent(it) }
    }

    final override fun sendEvent(event: AnalyticsEvent) {
        analyticsRouter.trackEvent(event)
    }

    final override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }
}
