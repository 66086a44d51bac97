/*
 * Runs the interactive hardware-button test. The view model builds the list of buttons to check
 * and records each one the first time it is seen. It then marks the matching diagnostic test as
 * passed, and sets the task to success once every listed button has been seen. Volume, back and
 * home arrive as key codes through handleKeyCode, while the power button is inferred from the
 * screen-state flow reporting the screen off.
 */
package app.buttontest

import app.buttontest.HardwareButton as ButtonType
import android.content.res.Resources
import android.os.Build
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.marker.DeviceFeatureChecker
import app.cart.marker.Marker
import app.common2.toHardwareButton
import app.device.brightness.ScreenOffListener
import app.device.brightness.ScreenStateMonitor
import app.device.capability.Diagnostic
import app.diagnostics.events.ButtonsTestEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.livedata.ext.DefaultLiveData2
import analytics.events2.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.FeatureGroup
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel
import event.SingleUseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ButtonTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    deviceCapabilities: Marker,
    analytics: AnalyticsRouter,
    private val screenOffListener: ScreenOffListener,
) : DiagnosticViewModel(resources, diagnostic, analytics) {
    override val primaryContent: AppScreen = AppScreen.BUTTONS
    override val secondaryContent: ScreenName = ScreenName.TEST_BUTTONS
    override fun getScreenEvent(): ScreenViewEvent = ButtonsTestEvent.instance

    /**
     * Buttons the user must press; set once in init, and its size is the target count for success.
     */
    val selectedButtons = DefaultLiveData2<List<ButtonType>>(emptyList())
    // Time the screen went to the background, 0 while it is in the foreground.
    var backgroundSince: Long = 0L
    /**
     * Emits (button, true) once per button, on its first accepted press.
     */
    val resultLiveData = MutableLiveData<SingleUseEvent<Pair<ButtonType, Boolean>>>()
    private val collectJob: Job

    val lifecycleObserver = ScreenTimeoutObserver(this)

    /**
     * Buttons already accepted; only listed buttons are added, so its size can be compared with
     * the list size.
     */
    private val passedButtons = HashSet<ButtonType>()
    private val buttonTests = diagnostic.getTestsByGroup(FeatureGroup.INTERACTIVE_BUTTONS)

    init {
        // The back and home buttons are tested only on devices with a full-screen back key below
        // API 31; elsewhere both are dropped from the list.
        // Marker is the R8-merged interface of the device capabilities; DeviceFeatureChecker is the
        // one Marker with this check (the built connectivity view models take it by that type).
        val hasHomeKey = ((deviceCapabilities as DeviceFeatureChecker)
            .isFullScreenWithBackKey() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S))
        // Example: on API 31 or later hasHomeKey is false, so the list becomes VOLUME_UP,
        // VOLUME_DOWN, POWER.
        val visibleButtons = hardwareButtons.toMutableList().apply {
            if (!hasHomeKey) {
                remove(ButtonType.BACK)
                remove(ButtonType.HOME)
            }
        }
        selectedButtons.value = visibleButtons

        // Every test of the group is reset before any press is recorded.
        buttonTests.forEach { it.reset() }

        // The power button is detected through the screen turning off.
        collectJob = viewModelScope.launch {
            (screenOffListener as ScreenStateMonitor)
                .screenStateFlow
                .collect { screenOn ->
                    if (!screenOn) {
                        // Each screen-off emission counts as a power press; after POWER has
                        // passed, later ones change nothing but the success check.
                        markKeyPressed(ButtonType.POWER)
                    }
                }
        }
    }

    /**
     * Returns true for any listed button, even one already passed, and false with no side effect
     * otherwise. The success check runs on every accepted press, so presses after completion
     * report SUCCESS again. Example: with three listed buttons, the third distinct press makes
     * passedButtons size 3 and triggers success.
     */
    fun markKeyPressed(button: ButtonType): Boolean {
        if (selectedButtons.value.contains(button)) {
            if (!passedButtons.contains(button)) {
                passedButtons.add(button)
                resultLiveData.value = SingleUseEvent(Pair(button, true))
                // Matched by converted feature; if no test in the group has it, no test is marked.
                buttonTests.find { it.feature == button.toHardwareButton() }?.setPassed(true)
            }
            if (passedButtons.size == selectedButtons.value.size) {
                updateStatus(status = TaskOutcome.SUCCESS)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Any other key code, and BACK or HOME when they are not listed, returns false.
     */
    fun handleKeyCode(keyCode: Int): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> markKeyPressed(ButtonType.VOLUME_UP)
            KeyEvent.KEYCODE_VOLUME_DOWN -> markKeyPressed(ButtonType.VOLUME_DOWN)
            KeyEvent.KEYCODE_HOME -> markKeyPressed(ButtonType.HOME)
            KeyEvent.KEYCODE_BACK -> markKeyPressed(ButtonType.BACK)
            else -> false
        }
    }

    /**
     * Lists the feature of every test in the group, in group order, whether or not its button is
     * in the selected list.
     */
    override fun getItems(): List<DeviceFeature> {
        val buttons = buttonTests
        val result: MutableList<DeviceFeature> = ArrayList()
        for (button in buttons) {
            val item = button.feature
            result.add(item)
        }
        return result
    }

    companion object {
        private val hardwareButtons = listOf(
            ButtonType.VOLUME_UP,
            ButtonType.VOLUME_DOWN,
            ButtonType.BACK,
            ButtonType.HOME,
            ButtonType.POWER
        )
    }
}
