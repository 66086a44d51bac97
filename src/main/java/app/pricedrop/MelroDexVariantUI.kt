/*
 * A colour or storage option's label and its product id.
 */
package app.pricedrop

public data class MelroDexVariantUI(val label: String, val productId: String)
