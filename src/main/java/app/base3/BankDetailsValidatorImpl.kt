package app.base3

/**
 * Validates bank details from an account number check and a sort code check.
 */
internal class BankDetailsValidatorImpl(
    private val accountNumberValidation: AccountNumberValidation,
    private val sortCodeValidationUseCase: LoadableSource
) : BacsValidator {

    // Each check returns an error text or null when the input is valid.
    // Guess: an empty field, which its check lets pass without an error text, leaves the form invalid.
    override fun validateSortCode(accountNumber: String, bankSortCode: String): Boolean =
        accountNumber.isNotEmpty() && accountNumberValidation.transform(accountNumber) == null &&
            bankSortCode.isNotEmpty() && sortCodeValidationUseCase.transform(bankSortCode) == null
}
