/*
 * Pairs a text label with the callback invoked for that action.
 */
package app.instances

data class BuybackOrderActionUiItem(
    val label: String,
    val onClick: () -> Unit,
)
