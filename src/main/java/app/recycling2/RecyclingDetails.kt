/*
 * Pairs an order id with a shipping label URL, which may be null.
 */
package app.recycling2

data class RecyclingDetails(val orderId: String, val shippingLabelUrl: String?)
