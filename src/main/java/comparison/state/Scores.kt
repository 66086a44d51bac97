/*
 * Wraps a ComparisonScoreItemUIState as an AttachStateListener subtype with value equality.
 */
package comparison.state

import app.ui.rating.ComparisonScoreItemUIState

data class Scores(
  val state: ComparisonScoreItemUIState,
) : AttachStateListener()
