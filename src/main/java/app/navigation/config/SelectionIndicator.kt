/*
 * Draws a circular selection indicator on a Canvas: a filled background, a border ring, and an
 * inner dot shown only while its radius is positive. Colours and dot radius arrive as State, so
 * they can be animated by the caller.
 */
package app.navigation.config

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.dimens.IndicatorSize
import app.ui.dimens.IndicatorStrokeWidth

@Composable
internal fun SelectionIndicator(
    backgroundColor: State<Color>,
    borderColor: State<Color>,
    dotRadius: State<Dp>,
    dotColor: State<Color>,
    modifier: Modifier = Modifier,
) {
    // The State values are read inside the draw block, so a change to any of them causes a redraw
    // of the Canvas.
    Canvas(modifier = modifier) {
        val strokeWidth = IndicatorStrokeWidth.toPx()
        val radius = IndicatorSize / 2
        drawCircle(color = backgroundColor.value, radius = radius.toPx(), style = Fill)
        // A stroke is centred on its path, so the ring's radius is cut by half the stroke width to
        // keep it inside the background; with a 20 dp indicator and a 2 dp stroke the ring is
        // drawn at 9 dp.
        drawCircle(
            color = borderColor.value,
            radius = radius.toPx() - strokeWidth / 2,
            style = Stroke(width = strokeWidth),
        )
        // The inner dot is only drawn while its radius is positive.
        if (dotRadius.value > 0.dp) {
            // The drawn dot radius is also cut by half the stroke width: a 6 dp dot with a 2 dp
            // stroke is drawn at 5 dp.
            drawCircle(
                color = dotColor.value,
                radius = dotRadius.value.toPx() - strokeWidth / 2,
                style = Fill,
            )
        }
    }
}
