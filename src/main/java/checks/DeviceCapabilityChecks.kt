package checks

import android.content.pm.PackageManager
import app.cart.marker.DeviceFeatureChecker
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.FeatureGroup

/**
 * Builds the diagnostic's tests, one list per FeatureGroup, keeping only the features the device
 * has. DiagnosticViewModel asks for the lists in FeatureGroup order (CONNECTIVITY, AUDIO, CAPTURE,
 * DISPLAY, SENSORS, DEVICE, INTERACTIVE_BUTTONS); the DISPLAY list needs no capability, so it is
 * static. Which feature sits in which group is read from the feature and group names (no file
 * holds the original table).
 * Guess: the whole table is guessed: the grouping of features by their names, and the features
 * fixed `to true` (shown always) because no capability check exists for them.
 */
class DeviceCapabilityChecks(private val capabilities: DeviceFeatureChecker) {

    /** CONNECTIVITY: location, Bluetooth, Wi-Fi and the mobile radio, when present. */
    fun primaryTests(): List<DiagnosticTest> = tests(
        FeatureGroup.CONNECTIVITY,
        DeviceFeature.GPS to capabilities.hasGps(),
        DeviceFeature.BLUETOOTH to capabilities.hasBluetooth(),
        DeviceFeature.WIFI to capabilities.hasWifi(),
        DeviceFeature.RADIO to capabilities.hasTelephony(),
    )

    /** AUDIO: microphone, main speaker, and the ear speaker of phones. */
    fun secondaryTests(): List<DiagnosticTest> = tests(
        FeatureGroup.AUDIO,
        DeviceFeature.MICROPHONE to capabilities.hasSystemFeature(PackageManager.FEATURE_MICROPHONE),
        DeviceFeature.SPEAKER_MAIN to true,
        DeviceFeature.SPEAKER_EAR to capabilities.hasTelephony(),
    )

    /** CAPTURE: front and back cameras. */
    fun standardTests(): List<DiagnosticTest> = tests(
        FeatureGroup.CAPTURE,
        DeviceFeature.CAMERA_FRONT to capabilities.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT),
        DeviceFeature.CAMERA_BACK to capabilities.hasSystemFeature(PackageManager.FEATURE_CAMERA),
    )

    /** SENSORS: proximity, gyroscope, accelerometer and fingerprint sensors. */
    fun optionalTests(): List<DiagnosticTest> = tests(
        FeatureGroup.SENSORS,
        DeviceFeature.PROXIMITY_SENSOR to capabilities.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY),
        DeviceFeature.GYROSCOPE to capabilities.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE),
        DeviceFeature.ACCELEROMETER to capabilities.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER),
        DeviceFeature.BIOMETRIC_SENSOR_TOUCH to capabilities.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT),
    )

    /** DEVICE: torch, vibrator and the checks of the device itself. */
    fun extraTests(): List<DiagnosticTest> = tests(
        FeatureGroup.DEVICE,
        DeviceFeature.TORCH to capabilities.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH),
        DeviceFeature.VIBRATOR to true,
        DeviceFeature.WATER to true,
        DeviceFeature.DALROBEX to true,
        DeviceFeature.PHYSICAL_CASE to true,
        DeviceFeature.PHYSICAL_SCREEN to true,
        DeviceFeature.FUNCTIONAL_STATE to true,
        DeviceFeature.ROOT to true,
        DeviceFeature.BATTERY to true,
    )

    /**
     * INTERACTIVE_BUTTONS: every key; the button screen itself drops Home and Back on devices
     * without them.
     */
    fun finalTests(): List<DiagnosticTest> = tests(
        FeatureGroup.INTERACTIVE_BUTTONS,
        DeviceFeature.POWER_BUTTON to true,
        DeviceFeature.VOLUME_DOWN to true,
        DeviceFeature.VOLUME_UP to true,
        DeviceFeature.HOME_BUTTON to true,
        DeviceFeature.BACK_BUTTON to true,
    )

    companion object {
        /** DISPLAY: every screen has these, so no capability is asked. */
        @JvmStatic
        fun commonTests(): List<DiagnosticTest> = tests(
            FeatureGroup.DISPLAY,
            DeviceFeature.SCREEN_COLORS to true,
            DeviceFeature.SURFACE_TOUCH to true,
            DeviceFeature.MULTI_TOUCH to true,
            DeviceFeature.BRIGHTNESS to true,
        )

        private fun tests(group: FeatureGroup, vararg features: Pair<DeviceFeature, Boolean>): List<DiagnosticTest> =
            features.filter { it.second }.map { DiagnosticTest(it.first, group) }
    }
}
