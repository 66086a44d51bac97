package app.ui.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's spacing used between the children of a list item's trailing action. */
object Spacing {
    val itemGap: Dp = 8.dp
}
