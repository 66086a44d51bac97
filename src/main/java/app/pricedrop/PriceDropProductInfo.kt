package app.pricedrop

import app.model7.Price2

/**
 * Colors and storages may hold null entries, which the selection handlers skip.
 */
data class PriceDropProductInfo(
    val model: String,
    val subtitle: String?,
    val price: Price2?,
    val discount: String?,
    val image: String?,
    val colors: List<SelectableColor?>,
    val storages: List<SelectableStorage?>,
    val grades: List<SelectableGrade>,
)
