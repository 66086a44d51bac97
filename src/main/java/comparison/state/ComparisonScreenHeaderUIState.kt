package comparison.state

import app.comparison2.ComparisonHeaderProductUiState

/**
 * Header for the comparison screen, which always has exactly two products, a first and a second.
 */
data class ComparisonScreenHeaderUIState(
  val firstProduct: ComparisonHeaderProductUiState,
  val secondProduct: ComparisonHeaderProductUiState,
)
