package app.base3

/**
 * Validates bank details from an account number check and a sort code check.
 */
internal class BankDetailsValidatorImpl(
    private val accountNumberValidation: AccountNumberValidation,
    private val sortCodeValidationUseCase: LoadableSource
) : BacsValidator {

    // Each check returns an error text or null when the input is valid.
    override fun validateSortCode(accountNumber: String, bankSortCode: String): Boolean =
        accountNumberValidation.transform(accountNumber) == null &&
            sortCodeValidationUseCase.transform(bankSortCode) == null
}
