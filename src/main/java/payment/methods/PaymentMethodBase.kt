package payment.methods

/**
 * Base of the payment method navigation requests (default, credit card, Google Pay, web,
 * issuer selection, order summary); each subclass gets its navigation from Koin.
 */
abstract class PaymentMethodBase
