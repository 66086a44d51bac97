/*
 * Same shape as SubTotal; its own type fills the required totalLine.
 */
package app.checkout.model

data class Total(val text: String, val value: String) : PriceLine()
