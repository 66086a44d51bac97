/*
 * Draws a content block as one Material 3 ListItem: the kicker as overline, then the headline, the
 * body as supporting text, the icon as leading content and the button as trailing content. A null
 * kicker, body, icon or button leaves its slot empty, while a null headline shows empty text.
 */
package contentblock

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.content.block.ActionRow
import app.content.block.PrimaryButton
import app.content.block.TextStyle

/**
 * The design system's content block: optional kicker, headline in the given style, body,
 * illustration and one primary or secondary button.
 */
@Composable
fun RevolveContentBlock(
    type: Int,
    kicker: String?,
    headline: String?,
    headlineStyle: TextStyle,
    body: String?,
    icon: Int?,
    button: ActionRow?,
    modifier: Modifier = Modifier,
) {
    ListItem(
        modifier = modifier,
        overlineContent = kicker?.let { { Text(it) } },
        headlineContent = {
            Text(
                text = headline.orEmpty(),
                style = when (headlineStyle) {
                    // Heading1 maps to headlineMedium, Heading2 to headlineSmall and Punchline to
                    // titleMedium. The when has no else branch, so any added TextStyle needs its
                    // own case here.
                    TextStyle.Heading1 -> MaterialTheme.typography.headlineMedium
                    TextStyle.Heading2 -> MaterialTheme.typography.headlineSmall
                    TextStyle.Punchline -> MaterialTheme.typography.titleMedium
                },
            )
        },
        supportingContent = body?.let { { Text(it) } },
        leadingContent = icon?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
        trailingContent = button?.let { action ->
            {
                // Wrapping the handler makes a null onClick a no-op click.
                val onClick: () -> Unit = { action.onClick?.invoke() }
                // A PrimaryButton is drawn filled and any other ActionRow outlined. Both show the
                // label, or empty text when it is null.
                if (action is PrimaryButton) {
                    Button(onClick = onClick) { Text(action.label().orEmpty()) }
                } else {
                    OutlinedButton(onClick = onClick) { Text(action.label().orEmpty()) }
                }
            }
        },
    )
}
