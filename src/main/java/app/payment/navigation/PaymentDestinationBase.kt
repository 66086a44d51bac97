package app.payment.navigation

/**
 * Base of the payment destination proxy; no caller shows members, so it holds none.
 */
abstract class PaymentDestinationBase
