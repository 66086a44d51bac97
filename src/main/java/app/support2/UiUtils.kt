/*
 * Builds one design-system list row in Compose from a single RevolveListItemState, deriving the
 * padding, the click target and the content from that state's flags. The state is only read, and
 * every callback is just handed on. In the loaded branch the leading block, the text column and
 * the trailing block are placed left to right, and the text column takes the spare width.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.ui.dimens.Spacing
import ui.components.DensityMode
import ui.components.RevolveListItemState

/**
 * The design system's list row: leading block, title and subtitle, trailing block. The row is
 * clickable (when enabled) with the state's onClick, else the trailing or leading block's own
 * callback. While loading, grey placeholders stand in for the content.
 */
@Composable
fun CardStateContent(state: RevolveListItemState, modifier: Modifier = Modifier) {
    // When showHorizontalPadding is false the row spans edge to edge with no side inset.
    val horizontal = if (state.showHorizontalPadding) ThemeDimens.horizontalPadding else 0.dp
    // Compact density halves the vertical inset; for example a verticalPadding of 16.dp becomes
    // 8.dp.
    val vertical = if (state.density == DensityMode.Compact) ThemeDimens.verticalPadding / 2 else ThemeDimens.verticalPadding
    // The state's onClick takes precedence, then the trailing toggle callback, then the leading
    // callback; if all three are null the row has no click action.
    val click = state.onClick ?: state.trailingState?.getOnToggle() ?: state.leadingState?.provideCallback()
    // A row that is disabled or loading gets no clickable modifier, so taps do nothing even when a
    // callback exists.
    val clickModifier =
        if (click != null && state.enabled && !state.loading) Modifier.clickable(onClick = click) else Modifier
    // clickable is chained before padding, so the touch area includes the padded edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(clickModifier)
            .padding(horizontal = horizontal, vertical = vertical),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While loading, title, subtitle, leading and trailing content are ignored entirely.
        if (state.loading) {
            val placeholder = Color.LightGray
            Box(Modifier.size(40.dp).background(placeholder, RoundedCornerShape(4.dp)))
            // The bars fill 60% and 40% of the remaining width.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
                Box(Modifier.fillMaxWidth(0.6f).height(16.dp).background(placeholder, RoundedCornerShape(4.dp)))
                Box(Modifier.fillMaxWidth(0.4f).height(12.dp).background(placeholder, RoundedCornerShape(4.dp)))
            }
        } else {
            // Called before the text column, so anything it emits sits first in the row.
            state.leadingState?.dispatch(state.enabled, state.theme)
            Column(Modifier.weight(1f)) {
                // A null title or subtitle emits nothing rather than an empty Text.
                state.title?.let {
                    Text(it, style = state.theme.getPrimaryStyle(), color = state.theme.getPrimaryColor(state.enabled))
                }
                state.subtitle?.let {
                    Text(
                        it,
                        style = ThemeDefaults.LocalTypography.current.body2,
                        color = state.theme.getSecondaryColor(state.enabled),
                    )
                }
            }
            // The trailing content is aligned inside its Box by the value getToggleState returns.
            state.trailingState?.let { trailing ->
                Box(contentAlignment = trailing.getToggleState()) { trailing.applyToggle(state.enabled) }
            }
        }
    }
}
