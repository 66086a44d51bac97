package app.base3

/**
 * Validates bank details from an account number check and a sort code check.
 */
internal class BankDetailsValidatorImpl(
    accountNumberValidation: AccountNumberValidation,
    sortCodeValidationUseCase: LoadableSource
) : BacsValidator
