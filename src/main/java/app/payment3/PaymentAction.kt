package app.payment3

/**
 * A request of the payment funnel to the payment API ([Get], [Post]).
 */
abstract class PaymentAction
