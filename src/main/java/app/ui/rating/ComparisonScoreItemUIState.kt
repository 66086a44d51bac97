package app.ui.rating

/**
 * UI state representing one score comparison item.
 * @param sectionTitle Title of the comparison item.
 * @param firstProgress [Float] Progress of the first product.
 * @param secondProgress [Float] Progress of the second product.
 * @param computationExplanation Explanation on how the score is computed.
 * @param importanceExplanation Explanation on why this score is important.
 */
data class ComparisonScoreItemUIState(
    val firstProgress: Float,
    val secondProgress: Float,
    val sectionTitle: String,
    val computationExplanation: String,
    val importanceExplanation: String,
)
