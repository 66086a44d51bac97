package progress

import app.device.capability.DeviceCapability
import app.device.capability.Diagnostic
import diagnostic.model.DeviceFeature

/**
 * The test suites' step sequence over a diagnostic (TestsSuitesViewModel's diagnosticProgress):
 * one step per test screen (DeviceCapability) that the diagnostic's tests need, in the order the
 * tests were given; [currentStep] is the screen shown now, [stepNumber] counts from 1.
 *
 * Guess: no file holds the original. Each feature goes to the screen whose testTypes name it
 * (MultiTouchTestFragment, TeltaTiaTestFragment, CameraTestFragment, ConnectivityTestFragment,
 * ...); the physical screen and case checks go to the plain screens (SCREEN_STATE,
 * DEVICE_BODY_STATE), not the GRADE_ ones, and ROOT and BATTERY to none (the upload screen's
 * HealthViewModel checks them).
 */
class ComposeModifier(private val diagnostic: Diagnostic) {

    private var steps: List<DeviceCapability> = emptyList()
    private var index = -1

    var currentStep: DeviceCapability? = null
        private set

    /** Builds the steps from the diagnostic's tests and goes back before the first one. */
    fun prepareSteps() {
        steps = diagnostic.tests.mapNotNull { stepOf(it.feature) }.distinct()
        index = -1
        currentStep = null
    }

    /** Moves on and returns the new step, or null once every step was shown. */
    fun moveToNextStep(): DeviceCapability? {
        // Stops one past the end, so further calls keep returning null.
        if (index < steps.size) index++
        currentStep = steps.getOrNull(index)
        return currentStep
    }

    fun stepNumber(): Int = index + 1

    fun stepCount(): Int = steps.size

    private fun stepOf(feature: DeviceFeature): DeviceCapability? = when (feature) {
        DeviceFeature.MULTI_TOUCH -> DeviceCapability.MULTITOUCH
        DeviceFeature.POWER_BUTTON, DeviceFeature.HOME_BUTTON, DeviceFeature.BACK_BUTTON,
        DeviceFeature.VOLUME_DOWN, DeviceFeature.VOLUME_UP -> DeviceCapability.PHYSICAL_BUTTONS
        DeviceFeature.SCREEN_COLORS -> DeviceCapability.SCREEN_COLOR
        DeviceFeature.TORCH -> DeviceCapability.TORCH
        DeviceFeature.SURFACE_TOUCH -> DeviceCapability.TOUCH_SCREEN
        DeviceFeature.VIBRATOR -> DeviceCapability.VIBRATOR
        DeviceFeature.CAMERA_FRONT, DeviceFeature.CAMERA_BACK -> DeviceCapability.CAMERAS
        DeviceFeature.ACCELEROMETER, DeviceFeature.GYROSCOPE -> DeviceCapability.ACCELEROMETER
        DeviceFeature.PROXIMITY_SENSOR -> DeviceCapability.PROXIMITY_SENSOR
        DeviceFeature.BRIGHTNESS -> DeviceCapability.BRIGHTNESS
        DeviceFeature.MICROPHONE -> DeviceCapability.MICROPHONE
        DeviceFeature.SPEAKER_MAIN -> DeviceCapability.SPEAKERS
        DeviceFeature.SPEAKER_EAR -> DeviceCapability.VOICE_CALL
        DeviceFeature.GPS, DeviceFeature.BLUETOOTH, DeviceFeature.WIFI,
        DeviceFeature.RADIO -> DeviceCapability.CONNECTIVITY
        DeviceFeature.PHYSICAL_SCREEN -> DeviceCapability.SCREEN_STATE
        DeviceFeature.PHYSICAL_CASE -> DeviceCapability.DEVICE_BODY_STATE
        DeviceFeature.DALROBEX -> DeviceCapability.SIM_LOCK
        DeviceFeature.WATER -> DeviceCapability.WATER
        DeviceFeature.FUNCTIONAL_STATE -> DeviceCapability.FUNCTIONAL
        DeviceFeature.BIOMETRIC_SENSOR_TOUCH -> DeviceCapability.BIOMETRIC
        DeviceFeature.ROOT, DeviceFeature.BATTERY -> null
    }
}
