/*
 * Turns a diagnostic test into a localized message string, acting as a function so it can be
 * passed where a (DiagnosticTest) -> String is expected. The kind given at construction picks the
 * path for every call: failure descriptions read from the failure message source, status messages
 * from the string resolver. Failure messages branch on consent: a refused test gets a permission
 * or unauthorized text, and any other state gets the feature's failure description. Features
 * without a mapping on the chosen path throw UnsupportedOperationException instead of returning a
 * default.
 */
package app.devices.brinolin

import messages.MessageSources
import app.resources10.StringResourceIds
import diagnostic.model.ConsentState
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest

/** [kind] 0 maps failure messages; any other value maps status messages. */
class FailureMessageMapper(
    private val source: MessageSources,
    private val kind: Int,
) : Function1<DiagnosticTest, String> {

    /**
     * kind is a val, so one mapper always takes the same path on every call.
     */
    override fun invoke(test: DiagnosticTest): String {
        return if (kind == 0) {
            failureMessage(test)
        } else {
            statusMessage(test)
        }
    }

    private fun failureMessage(test: DiagnosticTest): String {
        val resources = source.failureMessageSource.resources
        val diagnosticTest = test
        val feature = diagnosticTest.deviceFeature
        // Only REFUSED takes the permission table; every other consent state falls to the general
        // failure table.
        if (diagnosticTest.consentState == ConsentState.REFUSED) {
            // Example: a refused CAMERA_BACK test maps to the shared camera permission text, the
            // same one CAMERA_FRONT gets.
            val messageId = when (feature) {
                DeviceFeature.BLUETOOTH   -> StringResourceIds.diagnostic_test_connectivity_bluetooth_status_unauthorized
                DeviceFeature.GPS         -> StringResourceIds.diagnostic_results_geoloc_failure_unauthorized_description
                DeviceFeature.BRIGHTNESS  -> StringResourceIds.diagnostic_results_brightness_failure_permission_description
                DeviceFeature.CAMERA_FRONT,
                DeviceFeature.CAMERA_BACK  -> StringResourceIds.diagnostic_results_camera_failure_permission_description
                DeviceFeature.MICROPHONE  -> StringResourceIds.diagnostic_results_microphone_failure_permission_description
                // WATER has no permission text, so a refused water test gets the same description
                // as an ordinary water failure.
                DeviceFeature.WATER       -> StringResourceIds.diagnostic_results_water_failure_description
                else                      -> throw UnsupportedOperationException("$feature not considered as failure")
            }
            // Resolved against the failure source's resources, not the string resolver used for
            // status messages.
            return resources.getString(messageId)
        } else {
            // Any feature not listed here, such as BATTERY, throws; BATTERY has only a status
            // message.
            val messageId = when (feature) {
                DeviceFeature.BLUETOOTH       -> StringResourceIds.diagnostic_results_bluetooth_failure_description
                DeviceFeature.BRIGHTNESS      -> StringResourceIds.diagnostic_results_brightness_failure_description
                DeviceFeature.CAMERA_FRONT    -> StringResourceIds.diagnostic_results_camera_front_failure_description
                DeviceFeature.CAMERA_BACK     -> StringResourceIds.diagnostic_results_camera_back_failure_description
                DeviceFeature.MICROPHONE      -> StringResourceIds.diagnostic_results_microphone_failure_description
                DeviceFeature.GPS             -> StringResourceIds.diagnostic_results_geoloc_failure_description
                DeviceFeature.WATER           -> StringResourceIds.diagnostic_results_water_failure_description
                DeviceFeature.SPEAKER_MAIN    -> StringResourceIds.diagnostic_results_speaker_main_failure_description
                DeviceFeature.SPEAKER_EAR     -> StringResourceIds.diagnostic_results_speaker_ear_failure_description
                DeviceFeature.WIFI            -> StringResourceIds.diagnostic_results_wifi_failure_description
                DeviceFeature.RADIO           -> StringResourceIds.diagnostic_results_radio_failure_description
                DeviceFeature.BUTTON_HOME     -> StringResourceIds.diagnostic_results_button_home_failure_description
                DeviceFeature.BUTTON_POWER    -> StringResourceIds.diagnostic_results_button_power_failure_description
                DeviceFeature.BUTTON_VOLUME_DOWN -> StringResourceIds.diagnostic_results_button_volume_down_failure_description
                DeviceFeature.BUTTON_VOLUME_UP   -> StringResourceIds.diagnostic_results_button_volume_up_failure_description
                DeviceFeature.PROXIMITY_SENSOR   -> StringResourceIds.diagnostic_results_proximity_sensor_failure_description
                // BIOMETRIC_TOUCH appears here and in the status table, with a failure description
                // here and a warning one there.
                DeviceFeature.BIOMETRIC_TOUCH    -> StringResourceIds.diagnostic_results_biometric_touch_failure_description
                DeviceFeature.GYROSCOPE       -> StringResourceIds.diagnostic_results_gyroscope_failure_description
                DeviceFeature.ACCELEROMETER   -> StringResourceIds.diagnostic_results_accelerometer_failure_description
                DeviceFeature.DALROBEX       -> StringResourceIds.diagnostic_results_dalrobex_failure_description
                DeviceFeature.PHYSICAL_CASE   -> StringResourceIds.diagnostic_results_physical_case_failure_description
                DeviceFeature.PHYSICAL_SCREEN -> StringResourceIds.diagnostic_results_physical_screen_failure_description
                DeviceFeature.SCREEN_TOUCH    -> StringResourceIds.diagnostic_results_screentouch_failure_description
                DeviceFeature.MULTITOUCH      -> StringResourceIds.diagnostic_results_multitouch_failure_description
                DeviceFeature.SCREEN_COLORS   -> StringResourceIds.diagnostic_results_screencolors_failure_description
                DeviceFeature.TORCH           -> StringResourceIds.diagnostic_results_torch_failure_description
                // CAMERA_BACK_LENS reuses the back camera failure text, so both features show the
                // same description.
                DeviceFeature.CAMERA_BACK_LENS-> StringResourceIds.diagnostic_results_camera_back_failure_description
                DeviceFeature.VIBRATOR        -> StringResourceIds.diagnostic_results_vibrator_failure_description
                DeviceFeature.ROOT            -> StringResourceIds.diagnostic_results_root_failure_description
                else                          -> throw UnsupportedOperationException("${test.deviceFeature} not handled")
            }
            // Same resource source as the refused branch, so both tables resolve against one
            // Resources instance.
            return resources.getString(messageId)
        }
    }

    /**
     * Knows only BATTERY and BIOMETRIC_TOUCH, and any other feature throws; consent state is not
     * consulted here.
     */
    private fun statusMessage(test: DiagnosticTest): String {
        val resources = source.stringResolver.resources
        val statusDiagTestState = test
        val feature = statusDiagTestState.deviceFeature
        val messageId = when (feature) {
            DeviceFeature.BATTERY         -> StringResourceIds.diagnostic_results_battery_failure_description
            DeviceFeature.BIOMETRIC_TOUCH -> StringResourceIds.diagnostic_results_biometric_touch_warning_description
            else                          -> throw UnsupportedOperationException("${statusDiagTestState.deviceFeature} not handled")
        }
        return resources.getString(messageId)
    }
}
