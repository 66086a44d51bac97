package app.chip

/**
 * What a picker chip shows: its label, an optional price, label colour and tag, whether it is the
 * selected option, whether it can be picked, and whether its data is still loading.
 */
data class ChipState(
    val label: String,
    val price: String? = null,
    val labelColor: ChipColor? = null,
    val tag: Tag? = null,
    val isSelected: Boolean = false,
    val isAvailable: Boolean = true,
    val isLoading: Boolean = false,
    val titleMaxLine: Int = 1,
)
