/*
 * Wraps a ComparisonColorItemUIState as an AttachStateListener subtype with value equality.
 */
package comparison.state

import app.ui.rating.ComparisonColorItemUIState

data class Colors(
  val state: ComparisonColorItemUIState,
) : AttachStateListener()
