package app.review9

/**
 * Represents an error loading data.
 *
 * @property errorState The state containing details about the error.
 */
data class ErrorState(
    val errorState: ErrorStateDetails
) : SupportScreenBase() {

    /**
     * Prints as Error, not ErrorState, so log text does not match the class name.
     */
    override fun toString(): String {
        return "Error(errorState=$errorState)"
    }

}
