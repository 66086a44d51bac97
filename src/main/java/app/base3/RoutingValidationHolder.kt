package app.base3

/**
 * Holds routing and local account number checks; both are used by validateRoutingNumber.
 */
internal class RoutingValidationHolder(
    private val accountNumberValidation: LocalAccountNumberValidation,
    routingNumberValidation: RoutingNumberValidation
) {
    val routingValidation = routingNumberValidation

    /** US bank account: the account number and the routing number must both give no error text. */
    fun validateRoutingNumber(accountNumber: String, routingNumber: String): Boolean =
        accountNumberValidation.transform(accountNumber) == null &&
            routingValidation.transform(routingNumber) == null
}
