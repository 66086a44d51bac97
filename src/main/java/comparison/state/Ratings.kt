/*
 * Wraps a ComparisonRatingItemUIState as an AttachStateListener subtype with value equality.
 */
package comparison.state

import app.ui.rating.ComparisonRatingItemUIState

data class Ratings(
  val state: ComparisonRatingItemUIState,
) : AttachStateListener()
