/*
 * Screen state with each bound's title, limit and selected value, optional average title,
 * delete-button flag.
 */
package app.pricefilter

data class ShowPrice(
    val minTitle: String,
    val minValue: Int,
    val selectedMinValue: Int,
    val maxTitle: String,
    val maxValue: Int,
    val selectedMaxValue: Int,
    val averageTitle: String?,
    val showDeleteButton: Boolean
) : FilterEditPriceState()
