/*
 * Runs the active part of the brightness test: on creation it saves the current screen settings,
 * shows a text-only dialog with both buttons invisible, and starts the diagnostic result; start
 * then ramps the brightness up, restores the saved settings and advances the parent test.
 */
package app.state6

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import diagnostic.ui.DeclarableUi
import diagnostic.ui.DiagnosticHost
import app.device.brightness.ScreenBrightness
import kotlinx.coroutines.delay
import app.resources10.StringResourceIds

class BrightnessRunningViewModel(
    val parent: BrightnessTestViewModel,
    resources: Resources,
    val screenBrightness: ScreenBrightness,
) : ViewModel(), DiagnosticHost {

    val state = MutableLiveData<DeclarableUi>()

    override fun getDeclarableUi(): MutableLiveData<DeclarableUi> = state
    /**
     * Captured in init before any change, so the finally block can put back what was set before
     * the sweep.
     */
    val originalBrightness: Int
    val autoBrightness: Boolean

    init {
        with(screenBrightness) {
            originalBrightness = brightnessPercent
            autoBrightness = isAutoBrightnessEnabled
        }
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_brightness_running),
            positiveBtnVisibility = View.INVISIBLE,
            negativeBtnVisibility = View.INVISIBLE,
        )
        // The diagnostic result is started on creation, before the sweep itself begins.
        parent.diagnosticTest.start()
    }

    suspend fun start() {
        // Fifty steps from 2 to 100 percent, 50 ms apart, so a full sweep takes about 2.5 seconds.
        val delayMs = 50L
        with(screenBrightness) {
            // The finally block also runs when the coroutine is cancelled mid-sweep, so the saved
            // settings are put back in that case too.
            try {
                (2..100 step 2).forEach { p ->
                    delay(delayMs)
                    brightnessPercent = p
                }
            } finally {
                // Now restore the original values
                brightnessPercent = originalBrightness
                isAutoBrightnessEnabled = autoBrightness
            }
        }
        // Reached only after the sweep completes; a cancellation leaves the method before the
        // parent is advanced.
        parent.advanceState()
    }
}
