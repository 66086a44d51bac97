package app.checkout.model

/**
 * ContentLine subtype; mailingKit is null when no kit goes with the trade-in.
 */
data class TradeIn(val text: String, val value: String, val price: String, val mailingKit: Kit?) : ContentLine
