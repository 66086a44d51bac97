/*
 * Draws a Material 3 button from a RevolveButtonState. A disabled or loading state blocks clicks,
 * and the state's accessibility values go into semantics. The content is a small spinner while
 * loading, otherwise an optional icon followed by the text, underlined when the state asks for it.
 */
package revolvebutton

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.revolve.button.RevolveButtonState

/**
 * The design system's regular button, drawn from its state: text, optional icon, loading spinner,
 * custom colours and accessibility values.
 */
@Composable
fun RevolveButton(state: RevolveButtonState, modifier: Modifier = Modifier) {
    // Each null custom colour falls back to the ButtonDefaults value, so the state only changes
    // the colours it sets.
    val colors = ButtonDefaults.buttonColors(
        containerColor = state.customBackgroundColor ?: ButtonDefaults.buttonColors().containerColor,
        contentColor = state.customContentColor ?: ButtonDefaults.buttonColors().contentColor,
    )
    // Loading also disables the button: enabled true with loading true gives a button that ignores
    // taps.
    Button(
        onClick = state.onClick,
        enabled = state.enabled && !state.loading,
        colors = colors,
        modifier = modifier.semantics {
            state.accessibility?.value?.let { contentDescription = it }
            state.accessibility?.liveRegion?.let { liveRegion = it }
        },
    ) {
        if (state.loading) {
            // The spinner takes the current content colour, so it follows a custom content colour.
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = LocalContentColor.current)
        } else {
            state.icon?.let { Icon(painter = painterResource(it), contentDescription = null) }
            Text(
                text = state.text,
                textDecoration = if (state.underline) TextDecoration.Underline else null,
            )
        }
    }
}
