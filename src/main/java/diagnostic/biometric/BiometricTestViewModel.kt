/*
 * Drives the biometric test screen. On creation it publishes a fixed before-start state and
 * records the touch-sensor result as FAILED before any attempt is made. The start button calls
 * startTest, which posts the dialog texts to dialogUi so the screen can show the prompt. The
 * authentication callback uses the companion's error-code lists and authenticationJob to decide
 * how an error ends the attempt.
 */
package diagnostic.biometric

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.device.capability.Diagnostic
import app.diagnostic3.RawRes
import com.jalnerio.R
import analytics.events2.ScreenViewEvent
import app.diagnostics.events.BiometricTestEvent
import diagnostic.model.DeviceFeature
import diagnostic.ui.DiagnosticViewModel
import diagnostic.ui.UiHelpers
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import event.SingleUseEvent
import kotlinx.coroutines.Job

class BiometricTestViewModel(

    val resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analytics) {
    companion object {
        /**
         * The two arrays share no code; 6 and anything above 13 appear in neither.
         */
        val unrecoverableErrorCodes = arrayOf(1, 3, 4, 7, 8, 9, 11, 12)
        val recoverableErrorCodes = arrayOf(10, 5, 2, 13)
    }

    override fun getScreenEvent(): ScreenViewEvent = BiometricTestEvent.instance

    override val primaryContent: AppScreen = AppScreen.BIOMETRIC
    override val secondaryContent: ScreenName = ScreenName.TEST_BIOMETRIC

    /**
     * Property initializers and init blocks run in declaration order, so this lookup must stay
     * above init, which reads it.
     */
    val biometricTest = diagnostic.getResultFor(DeviceFeature.BIOMETRIC_SENSOR_TOUCH)

    /** Pending authentication work; BiometricTestAuthCallback cancels it on an unrecoverable error. */
    var authenticationJob: Job? = null

    private val mutableState = MutableLiveData<UiState>()
    val uiState = mutableState as LiveData<UiState>

    private val mutableEvents = MutableLiveData<SingleUseEvent<Unit>>()
    val events: LiveData<SingleUseEvent<Unit>> = mutableEvents

    // State shown before the test starts
    val beforeStartState: LiveData<UiState>

    /** The biometric prompt's texts; posted when the test starts, the screen then shows the prompt. */
    private val mutableDialog = MutableLiveData<BiometricDialogUi>()
    val dialogUi: LiveData<BiometricDialogUi> = mutableDialog


    init {

        val biometricDialogUi = UiState(
            title = resources.getString(R.string.diagnostic_test_biometric_touch_before_start_title),
            positiveBtn = resources.getString(R.string.diagnostic_test_brightness_before_start_button),
            lottieAnim = RawRes.lottie_biometric
        )

        // A val assigned in init must be set exactly once, on every path through the constructor.
        beforeStartState = MutableLiveData(biometricDialogUi)


        // Until something later overwrites it, the recorded status for the test stays FAILED, even
        // if the user never starts it.
        UiHelpers.putBiometricStatus(biometricTest, BiometricStatus.FAILED)
    }

    /** The start button: asks the screen to show the biometric prompt. */
    fun startTest() {
        // Setting value must happen on the main thread, and each call replaces the previous dialog
        // texts.
        mutableDialog.value = BiometricDialogUi(
            title = resources.getString(R.string.diagnostic_test_biometric_touch_dialog_title),
            cancelBtn = resources.getString(R.string.common_cancel),
        )
    }

}
