package app.base3

/**
 * Holds routing and local account number checks; both are used by validateRoutingNumber.
 */
internal class RoutingValidationHolder(
    private val accountNumberValidation: LocalAccountNumberValidation,
    routingNumberValidation: RoutingNumberValidation
) {
    val routingValidation = routingNumberValidation

    /** US bank account: the account number and the routing number must both be filled and give no error text. */
    // Guess: an empty field, which its check lets pass without an error text, leaves the form invalid.
    fun validateRoutingNumber(accountNumber: String, routingNumber: String): Boolean =
        accountNumber.isNotEmpty() && accountNumberValidation.transform(accountNumber) == null &&
            routingNumber.isNotEmpty() && routingValidation.transform(routingNumber) == null
}
