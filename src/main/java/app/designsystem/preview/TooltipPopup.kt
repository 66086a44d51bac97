package app.designsystem.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.constraintlayout.compose.ConstraintLayout
import app.common2.TooltipArrow
import app.typography.Caption

// The caret is placed relative to the card and the card relative to the caret,
// both depending on the requested alignment.
@Composable
internal fun TooltipPopup(
    alignment: EdgeAnchor,
    offset: DpOffset,
    text: String,
) {
    // Both refs are created before either child so each constraint block can name the other; the
    // caret also takes the offset, so the card shifts with it.
    ConstraintLayout {
        val (caret, tooltipCard) = createRefs()

        TooltipArrow(
            alignment,
            Modifier.constrainAs(caret, caretConstraints(tooltipCard, alignment, offset)),
        )

        Caption(
            text,
            Modifier.constrainAs(tooltipCard, tooltipCardConstraints(caret, alignment)),
        )
    }
}
