package app.market

/**
 * One selectable market entry in the UI list.
 */
data class MarketUiItem(
    val id: Int,
    val title: String,
    val isSelected: Boolean,
    val onSelected: () -> Unit,
)
