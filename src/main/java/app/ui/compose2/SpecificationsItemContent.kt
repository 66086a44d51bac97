/*
 * Renders every lazy list item as the same enabled card, ignoring the index it receives.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.support2.CardStateContent
import ui.components.RevolveListItemState

internal val SpecificationsItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    CardStateContent(state = RevolveListItemState(enabled = true))
}
