/*
 * Draws an info block as a row: a leading icon, then a column with a bold headline, an optional
 * caption, body and small button, then a trailing close button. The body is rebuilt as an
 * annotated string in which each link text from state.bodyLinks that occurs in the body becomes a
 * clickable span, and every span calls onLinkClick.
 */
package app.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

/**
 * Design-system info block: icon, headline, optional caption and body (whose link texts call
 * [onLinkClick]), an optional small button and, when the state has a close action, a close button
 * that calls [onCloseClick].
 */
@Composable
fun InfoBlock(
    state: InfoBlockState,
    onLinkClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Icon(painterResource(state.supportedIcon), contentDescription = null)
        // weight(1f) gives the column the width left after the icon and the close button, so the
        // close button stays at the end of the row.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(state.headline, fontWeight = FontWeight.Bold)
            state.caption?.let { Text(it) }
            state.bodyText?.let { body ->
                Text(
                    buildAnnotatedString {
                        var start = 0
                        // Each link text found in the body becomes a clickable span.
                        for (link in state.bodyLinks.keys.filter { it.isNotEmpty() && body.contains(it) }.sortedBy { body.indexOf(it) }) {
                            // Searching from start finds the first match after the previous link,
                            // and a text with no match there is skipped. Keys B and A in "See A
                            // and B" sort to A (index 4) and then B (index 10).
                            val at = body.indexOf(link, start).takeIf { it >= 0 } ?: continue
                            append(body.substring(start, at))
                            withLink(LinkAnnotation.Clickable(link) { onLinkClick() }) { append(link) }
                            start = at + link.length
                        }
                        append(body.substring(start))
                    },
                )
            }
            state.tinyButton?.let { button ->
                TextButton(onClick = button.onClick) { Text(button.title) }
            }
        }
        // The state's onCloseAction only decides whether the button shows; a tap calls
        // onCloseClick.
        if (state.onCloseAction != null) {
            IconButton(onClick = onCloseClick) {
                Icon(painterResource(android.R.drawable.ic_menu_close_clear_cancel), contentDescription = null)
            }
        }
    }
}
