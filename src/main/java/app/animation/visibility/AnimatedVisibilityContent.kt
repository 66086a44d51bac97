package app.animation.visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.common.Divider
import functions.SuspendFunction3

// Content of an animated-visibility block: a column with a flat [backgroundColor] background on
// [modifier], holding [content] in a box with 24 dp horizontal and 12 dp vertical padding.
//
// A [Divider] is drawn above the box when [position] is [VerticalPosition.BOTTOM]
// and below it when [position] is [VerticalPosition.TOP].
class AnimatedVisibilityContent(
    val modifier: Modifier,
    val backgroundColor: Color,
    val position: VerticalPosition,
    val content: SuspendFunction3<BoxScope, Composer, Int, Unit>,
) : SuspendFunction3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Padding goes on the inner box only, so the background and dividers span the full width of
     * the column.
     */
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        Column(
            modifier = modifier.background(
                color = backgroundColor,
                shape = RectangleShape,
            ),
        ) {
            // BOTTOM places the divider first, so the line runs along the top edge when the block
            // sits at the bottom.
            if (position == VerticalPosition.BOTTOM) {
                Divider(Modifier, 0)
            }
            Box(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            ) {
                // The caller's composer is passed through; 6 is the fixed flags value handed to
                // the content for every call.
                content.invoke(this, p2, 6)
            }
            // TOP places the divider last, so it separates the block from the content below it.
            if (position == VerticalPosition.TOP) {
                Divider(Modifier, 0)
            }
        }
    }
}
