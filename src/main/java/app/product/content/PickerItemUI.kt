/*
 * Holds what one picker entry shows: label, selection, availability and loading flags, an optional
 * price with a fallback, color, tag and grade, the product id, the click callback, a title line
 * limit, the layout type and its header title.
 */
package app.product.content

import app.model7.Grade

data class PickerItemUI(
    val label: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val price: String?,
    val priceFallback: String?,
    val color: String?,
    val tag: String?,
    val grade: Grade?,
    val productId: String,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val titleMaxLine: Int,
    val lineArrangement: ProductLayoutType,
    val pickerHeaderTitle: String
)
