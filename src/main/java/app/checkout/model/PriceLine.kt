package app.checkout.model

/**
 * Base of the price lines of an order summary (Total, SubTotal).
 */
abstract class PriceLine
