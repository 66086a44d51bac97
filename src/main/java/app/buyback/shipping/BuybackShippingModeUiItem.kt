/*
 * One selectable shipping mode row, with its own selection callback.
 */
package app.buyback.shipping

data class BuybackShippingModeUiItem(
    val id: String,
    val viewId: Int?,
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val name: String,
    val description: String,
    val tag: String?,
    val onItemSelected: () -> Unit
)
