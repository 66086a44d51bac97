/*
 * Wraps composable content in a layout picked by an integer mode, drawn inside an
 * AnimatedVisibilityScope. Modes 0 and 1 stack the content above a spacer in a top-start column
 * and differ only in which dimension sets the spacer's bottom padding. Any other mode pads a box
 * above and below the content.
 */
package app.revolve

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.revolve.Dimens

class AnimatedVisibilityContent(val content: @Composable () -> Unit, val mode: Int) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Only 0 and 1 get a trailing spacer; a mode of 2 or -1 falls through to the padded box.
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                    // The spacer has no size of its own, so its bottom padding alone sets the gap
                    // below the content.
                    Spacer(modifier = Modifier.padding(bottom = ContentDimens.spacerBottomPadding))
                }
            }

            1 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                    Spacer(modifier = Modifier.padding(bottom = Dimens.columnBottomPadding))
                }
            }

            else -> {
                Box(
                    modifier = Modifier.padding(top = Dimens.boxTopPadding, bottom = Dimens.boxBottomPadding)
                ) { content() }
            }
        }
    }
}
