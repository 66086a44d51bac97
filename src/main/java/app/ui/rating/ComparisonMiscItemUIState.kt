package app.ui.rating

/**
 * UI state representing a miscellaneous comparison item.
 * @param header Title of the comparison item.
 * @param firstLabel [String] Label for the first product.
 * @param secondLabel [String] Label for the second product.
 */
data class ComparisonMiscItemUIState(
    val header: String,
    val firstLabel: String,
    val secondLabel: String,
)
