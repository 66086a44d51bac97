/*
 * Draws one picker option as a column holding an optional tag, a label, and either a spinner or a
 * price, inside a rounded outline. Everything shown is read from a ChipState. A tap only hands the
 * caller the inverted selection flag and leaves the state change to the caller.
 */
package app.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Picker chip: tag, label and price in a rounded outline, bolder when selected and dimmed when the
 * option cannot be picked. A tap reports the selection the tap asks for (true when the chip was
 * not selected yet).
 */
@Composable
fun Chip(state: ChipState, onClick: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. Alpha and border wrap the whole chip, and the padding comes
    // last, so it sits inside the border and is still tappable. An unavailable chip is only dimmed
    // to half alpha and still reacts to taps.
    Column(
        modifier = modifier
            .alpha(if (state.isAvailable) 1f else 0.5f)
            .border(BorderStroke(if (state.isSelected) 2.dp else 1.dp, if (state.isSelected) Color.Black else Color.LightGray), shape)
            .clickable { onClick(!state.isSelected) }
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        state.tag?.let { Text(text = it.text, fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1) }
        // A null label colour falls back to Color.Unspecified, which takes the colour from the
        // theme; with the default titleMaxLine of 1, a long label is cut with an ellipsis.
        Text(
            text = state.label,
            color = state.labelColor?.color ?: Color.Unspecified,
            fontWeight = if (state.isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = state.titleMaxLine,
            overflow = TextOverflow.Ellipsis
        )
        // While loading, a 12 dp spinner takes the price's place, so a set price is hidden until
        // loading ends.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(12.dp), strokeWidth = 1.dp)
        } else {
            state.price?.let { Text(text = it, fontSize = 12.sp, maxLines = 1) }
        }
    }
}
