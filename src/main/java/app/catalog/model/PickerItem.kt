/*
 * One choice in a Picker, pointing at a productId.
 */
package app.catalog.model

import app.model7.Grade
import app.model7.Price2

data class PickerItem(
    val trackingId: String?,
    val trackingItemValue: String?,
    val label: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val price: Price2?,
    val isPriceAlwaysDisplayed: Boolean,
    val color: String?,
    val isGoodDeal: Boolean?,
    val grade: Grade?,
    val productId: String,
)
