/*
 * Driving licence choice: its texts and update button state, with the title exposed through
 * Titled.
 */
package app.state7

import app.revolve.button.RevolveButtonState

data class DrivingLicenseChoice(
    @get:JvmName("titleValue") val title: String,
    val description: String,
    val drivingLicenseTitle: String,
    val drivingLicenseSubtitle: String,
    val updateDrivingLicenseButtonUiState: RevolveButtonState,
) : Titled {
    /**
     * The property getter is renamed to titleValue so that on the JVM it does not clash with this
     * getTitle override.
     */
    override fun getTitle(): String = title

    override fun toString(): String =
        "DrivingLicense(title=$title, description=$description, drivingLicenseTitle=$drivingLicenseTitle, " +
            "drivingLicenseSubtitle=$drivingLicenseSubtitle, " +
            "updateDrivingLicenseButtonUiState=$updateDrivingLicenseButtonUiState)"
}
