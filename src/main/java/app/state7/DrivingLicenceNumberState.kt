package app.state7

/**
 * The result of checking an entered driving licence number: [ValidDrivingLicenceNumber] with the
 * number, or app.state.InvalidDrivingLicenceNumber.
 */
interface DrivingLicenceNumberState
