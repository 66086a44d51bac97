package app.base3

/**
 * Holds routing and local account number checks; only the routing check is exposed.
 */
internal class RoutingValidationHolder(
    accountNumberValidation: LocalAccountNumberValidation,
    routingNumberValidation: RoutingNumberValidation
) {
    val routingValidation = routingNumberValidation
}
