package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.links.LinkState

/**
 * An underlined, centred text link that runs the link's action when clicked (if enabled).
 */
@Composable
fun ActionLink(state: LinkState, modifier: Modifier = Modifier) {
    Text(
        text = state.label,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        modifier = modifier.clickable(enabled = state.enabled, onClick = state.onClick),
    )
}
