package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.block.ActionRow
import app.content.block.ButtonVariant
import app.content.block.ContentBlockText
import contentblock.RevolveContentBlock

/**
 * A content block built from its text and an optional action, drawn by the design system's
 * RevolveContentBlock. ASSUMED: maxLines and buttonVariant are not applied by that block.
 */
@Composable
fun ContentBlock(
    content: ContentBlockText,
    maxLines: Int? = null,
    modifier: Modifier = Modifier,
    actionRow: ActionRow? = null,
    buttonVariant: ButtonVariant? = null,
) {
    RevolveContentBlock(
        type = 0,
        kicker = content.kickerText,
        headline = content.headline,
        headlineStyle = content.headlineStyle,
        body = content.body,
        icon = null,
        button = actionRow,
        modifier = modifier,
    )
}
