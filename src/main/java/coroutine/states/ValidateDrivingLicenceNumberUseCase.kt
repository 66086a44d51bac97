package coroutine.states

/**
 * Checks the driving licence number the seller types (DrivingLicenceViewModel): while typing, only
 * letters, digits and dashes are accepted (isValidAlphanumericWithDash at the screen); a number is
 * valid when it is not empty and holds only those characters. The Koin definition bound as
 * ActionMarker (FactoryDefinition kind 1) is this use case.
 */
class ValidateDrivingLicenceNumberUseCase : ActionMarker {

    fun isValidInput(drivingLicenceNumber: String): Boolean =
        drivingLicenceNumber.all { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '-' }

    fun validate(drivingLicenceNumber: String): DrivingLicenceNumberCheck =
        if (drivingLicenceNumber.isNotBlank() && isValidInput(drivingLicenceNumber)) ValidNumberCheck else InvalidNumberCheck
}

/** Result of [ValidateDrivingLicenceNumberUseCase.validate]. */
sealed interface DrivingLicenceNumberCheck

object ValidNumberCheck : DrivingLicenceNumberCheck

object InvalidNumberCheck : DrivingLicenceNumberCheck
