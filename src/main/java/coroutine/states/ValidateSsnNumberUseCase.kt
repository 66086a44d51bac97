package coroutine.states

/**
 * Checks the last four SSN digits the seller types on the identity screen (SsnViewModel): the field
 * accepts at most four characters, and only exactly four digits are valid. The Koin definition
 * bound as StateMarker (FactoryDefinition kind 0) is this use case.
 */
class ValidateSsnNumberUseCase : StateMarker {

    fun isWithinMaxLength(ssnNumber: String): Boolean = ssnNumber.length <= MAX_LENGTH

    operator fun invoke(ssnNumber: String): SsnNumberCheck =
        if (ssnNumber.length == MAX_LENGTH && ssnNumber.all { it in '0'..'9' }) ValidSsnMarker else InvalidSsnMarker

    private companion object {
        const val MAX_LENGTH = 4
    }
}

/** Result of [ValidateSsnNumberUseCase]. */
sealed interface SsnNumberCheck

object ValidSsnMarker : SsnNumberCheck

object InvalidSsnMarker : SsnNumberCheck
