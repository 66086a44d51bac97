/*
 * Wraps a ComparisonVariantOptionsItemUIState as an AttachStateListener subtype with value
 * equality.
 */
package comparison.state

import app.ui.rating.ComparisonVariantOptionsItemUIState

data class VariantOptions(
  val state: ComparisonVariantOptionsItemUIState,
) : AttachStateListener()
