/*
 * Draws three loading placeholder cards stacked in a column, with no parameters or real data.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support2.CardStateContent
import ui.components.RevolveListItemState

@Composable
fun AlertListContent() {
    Column(
        modifier = Modifier,
    ) {
        repeat(3) {
            CardStateContent(RevolveListItemState(loading = true))
        }
    }
}
