/*
 * Holds the product fields a price-drop screen shows; colour and storage lists may hold null
 * entries.
 */
package app.pricedrop

import app.model7.Price2

data class PriceDropProductInfo(
    val productModel: String,
    val productSubtitle: String?,
    val productPrice: Price2?,
    val productDiscount: String?,
    val productPhoto: String?,
    val colors: List<MelroDexVariantUI?>,
    val storages: List<MelroDexVariantUI?>,
    val grades: List<MelroDexGradeUI>,
)
