package app.payment.defaults

/**
 * The element type app.di13.ModuleLambda kind 16 (the predicate app.payment8.DefaultValueCollector
 * applies to a payment flow's parameters) casts to; no caller shows members, so it declares none.
 */
class PaymentDefaultsRequest
