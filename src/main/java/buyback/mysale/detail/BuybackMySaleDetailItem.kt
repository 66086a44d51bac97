/*
 * Holds one detail row's name, an optional label and an optional tap action.
 */
package buyback.mysale.detail

data class BuybackMySaleDetailItem(
    val name: String,
    val label: CharSequence? = null,
    val onClick: (() -> Unit)? = null
)
