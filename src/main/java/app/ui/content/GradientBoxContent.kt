/*
 * Draws a full-size surface background and, on top of it, a rounded bar that fills widthFraction
 * of the width and the full height. The bar is painted with a horizontal gradient that runs from
 * the palette's text success colour to its background success colour. Both boxes are emitted in
 * order into the same BoxWithConstraints scope, so the bar is drawn over the surface.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.colors.ThemeRegistry
import app.providers2.ThemeDimens

class GradientBoxContent(
    private val widthFraction: Float,
) : @Composable (BoxWithConstraintsScope.() -> Unit) {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Maximum width from the incoming constraints, used as the gradient's end x. Gradient
        // offsets are local to the bar. With widthFraction 0.5 in a 400 px box, the bar is 200 px
        // wide while the ramp runs to 400, so only its first half shows.
        val boxWidthPx = scope.constraints.maxWidth.toFloat()
        val palette = ThemeRegistry.palette
        val background = palette.background
        val text = palette.text
        // Emitted first, so it sits behind the gradient bar.
        Box(
            Modifier
                .fillMaxSize()
                .background(background.surface),
        )
        // Horizontal gradient across the full measured width, drawn in the clipped inner box.
        Box(
            Modifier
                .fillMaxWidth(widthFraction)
                .fillMaxHeight()
                .clip(RoundedCornerShape(ThemeDimens.cornerRadius))
                .background(
                    Brush.linearGradient(
                        colors =
                            listOf(
                                text.staticSuccessHi,
                                background.staticSuccessHi,
                            ),
                        start =
                            Offset(0f, 0.5f),
                        end =
                            Offset(
                                boxWidthPx,
                                0.5f,
                            ),
                    ),
                ),
        )
    }
}
