/*
 * Pairs the header states of the two compared products, first and second.
 */
package comparison.state

import app.comparison2.ComparisonHeaderProductUIState

data class ComparisonScreenHeaderUIState(
  val firstProduct: ComparisonHeaderProductUIState,
  val secondProduct: ComparisonHeaderProductUIState,
)
