/*
 * Valid licence number state; its string form includes the full number.
 */
package app.state7

data class ValidDrivingLicenceNumber(val drivingLicenseNumber: String) : DrivingLicenceNumberState {
    override fun toString(): String = "Valid(drivingLicenseNumber=$drivingLicenseNumber)"
}
