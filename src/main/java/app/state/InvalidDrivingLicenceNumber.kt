package app.state

import app.state7.DrivingLicenceNumberState

/**
 * The entered driving licence number is not valid.
 */
object InvalidDrivingLicenceNumber : DrivingLicenceNumberState {
    override fun toString(): String = "Invalid"
}
