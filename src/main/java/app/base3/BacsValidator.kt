package app.base3

/**
 * Checks UK bank details (BACS): the account number together with the sort code.
 */
interface BacsValidator {
    fun validateSortCode(accountNumber: String, bankSortCode: String): Boolean
}
