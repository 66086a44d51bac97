package app.state7

/**
 * Error state of the driving licence number field (DrivingLicenceError and the other driving
 * licence error kinds); it declares no members.
 */
interface DrivingLicenceErrorState
