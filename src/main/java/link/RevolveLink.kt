package link

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import button.RevolveLinkState

/**
 * Design-system text link: the state's text, underlined unless the state says otherwise, calling
 * the state's onClick when tapped while enabled.
 */
@Composable
fun RevolveLink(state: RevolveLinkState, modifier: Modifier = Modifier) {
    Text(
        text = state.text.orEmpty(),
        textDecoration = if (state.isUnderlined) TextDecoration.Underline else TextDecoration.None,
        modifier = modifier.clickable(enabled = state.enabled, onClick = state.onClick),
    )
}
