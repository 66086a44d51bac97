package app.productcard

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Draws a border of one solid palette color (the packed color value the palette holds) around the
 * given shape.
 *
 * Guess: thickness is taken in dp, as the caller passes 1f for a thin outline.
 */
fun Modifier.borderWithSolidColor(thickness: Float, color: Long, shape: Shape): Modifier =
    border(thickness.dp, Color(color.toULong()), shape)
