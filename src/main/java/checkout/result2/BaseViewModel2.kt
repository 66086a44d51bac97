package checkout.result2

/**
 * Common base of the payment results KnownError and CompleteAsNoPaymentNeeded.
 *
 * Those results only call its no-argument constructor; no caller shows members of it, so it
 * declares none.
 */
abstract class BaseViewModel2
