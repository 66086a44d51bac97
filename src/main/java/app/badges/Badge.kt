/*
 * Draws a badge label in a 4dp-rounded box: FILLED paints the variant colour behind white text,
 * and any other style puts a 1dp border in that colour and colours the text with it.
 */
package app.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A small label in a rounded box: filled with the variant's color, or outlined in it.
 */
@Composable
fun Badge(model: BadgeUiModel, modifier: Modifier = Modifier) {
    // Each variant has its own colour, and the when covers every enum value, so adding a variant
    // stops compiling until it gets a colour here.
    val color = when (model.variant) {
        BadgeVariant.DEFAULT -> Color(0xFF6B6B6B)
        BadgeVariant.INFO -> Color(0xFF1F5FD1)
        BadgeVariant.SUCCESS -> Color(0xFF1E8A4C)
        BadgeVariant.WARNING -> Color(0xFFB86E00)
        BadgeVariant.DANGER -> Color(0xFFC62828)
    }
    val shape = RoundedCornerShape(4.dp)
    val boxModifier = if (model.style == BadgeStyle.FILLED) {
        modifier.background(color, shape)
    } else {
        modifier.border(1.dp, color, shape)
    }
    val large = model.size == BadgeSize.LARGE
    // Padding is chained after the background or border, so the drawn box takes in the padding
    // around the text.
    Text(
        text = model.label,
        color = if (model.style == BadgeStyle.FILLED) Color.White else color,
        fontSize = if (large) 14.sp else 12.sp,
        modifier = boxModifier.padding(horizontal = if (large) 8.dp else 6.dp, vertical = 2.dp),
    )
}
