package app.tutorial

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.livedata.ext.DefaultLiveData
import app.resources.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import tracking.DiagnosticTracker
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import diagnostic.DiagnosticStepContract
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScreenColorsViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarableScreenViewModel(res, diagnostic, analytics),
    ExtendedContract,
    DiagnosticStepContract {

    /**
     * Var because it moves from the start screen to the end screen once the colours have been
     * shown.
     */
    var screen: AppScreen = AppScreen.SCREEN_COLORS_START
    val screenName: ScreenName = ScreenName.TEST_SCREEN_COLORS
    val screenColorsLiveData = MutableLiveData<Int?>()
    val phase = DefaultLiveData(TutorialPhase.BEGIN)
    val colors: Array<Int> = arrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE)
    val test: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.SCREEN_COLORS)

    /**
     * The colour the screen shows; once the sequence is over (null) it is transparent, so the
     * default background shows again.
     */
    val backgroundColor: LiveData<Int> = screenColorsLiveData.map { it ?: Color.TRANSPARENT }

    /** Fires when the colours have all been shown and the yes/no question comes up. */
    val testCompleted: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(phase) { if (it == TutorialPhase.DECLARATIVE) value = Unit }
    }

    init {
        showDialog(
            title = res.getString(R.string.diagnostic_test_screenColors_before_start_title),
            positiveBtnTitle = res.getString(R.string.diagnostic_test_screenColors_before_start_button),
            negativeBtnVisibility = View.GONE,
        )
        setEnabled(false)
    }

    override val primaryContent: AppScreen get() {
        return screen
    }

    override val secondaryContent: ScreenName get() {
        return screenName
    }

    override fun getScreenEvent(): ScreenViewEvent {
        return ScreenEventParams(screen, 16)
    }

    /**
     * Shows every color in turn, then asks the user about what was seen.
     */
    override fun start() {
        // The whole sequence runs on viewModelScope, so clearing the view model stops it
        // mid-colour; setEnabled(false) keeps the user from leaving while colours cycle.
        viewModelScope.launch {
            setEnabled(false)
            test.start()
            phase.value = TutorialPhase.TEST
            // Each color stays on screen for 1.8 seconds
            for (color in colors) {
                screenColorsLiveData.value = color
                delay(1800L)
            }
            // The screen is switched before trackScreenView so the view event reports the end
            // screen, not the start screen.
            screen = AppScreen.SCREEN_COLORS_END
            trackScreenView()
            phase.value = TutorialPhase.DECLARATIVE
            // Null tells the observer that no colour is showing any more, once the last one has
            // been held.
            screenColorsLiveData.value = null
            showDialog(
                title = res.getString(R.string.diagnostic_test_screenColors_declarative_title),
                positiveBtnTitle = res.getString(R.string.common_no),
                positiveBtnVisibility = View.VISIBLE,
                negativeBtnTitle = res.getString(R.string.common_yes),
                negativeBtnVisibility = View.VISIBLE,
            )
            // Cancelling becomes possible only once the yes/no question is on screen.
            setEnabled(true)
        }
    }

    override fun onConfirm() {
        // Confirm is the second button ("Yes") in the declarative phase; before that phase it does
        // nothing.
        if (phase.value == TutorialPhase.DECLARATIVE) {
            DiagnosticTracker.trackAborted(this)
            test.complete(false)
            updateStatus(status = TaskOutcome.ABORTED)
        }
    }

    override fun onDismiss() {
        // DefaultLiveData reads its fallback instead of null, so the value is never null.
        when (phase.value!!) {
            // In the BEGIN phase the dismiss action is the start button, so it launches the test.
            TutorialPhase.BEGIN -> start()
            // Input is ignored while colours are cycling.
            TutorialPhase.TEST -> {}
            // Dismiss is the first button ("No") here, and the test passes.
            TutorialPhase.DECLARATIVE -> {
                DiagnosticTracker.trackSucceeded(this)
                test.complete(true)
                updateStatus(status = TaskOutcome.SUCCESS)
            }
        }
    }
}
