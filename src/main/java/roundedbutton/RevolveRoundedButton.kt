/*
 * Draws a filled Material 3 icon button from a RevolveButtonRoundedState, showing a 16 dp spinner
 * instead of the icon while loading.
 */
package roundedbutton

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.RevolveButtonRoundedState

/**
 * The design system's round icon-only button, drawn from its state.
 */
@Composable
fun RevolveRoundedButton(state: RevolveButtonRoundedState, modifier: Modifier = Modifier) {
    // Loading disables the button, so taps are ignored until loading ends.
    FilledIconButton(
        onClick = state.onClick,
        enabled = state.enabled && !state.loading,
        modifier = modifier,
    ) {
        if (state.loading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp))
        } else {
            // The icon is a drawable resource id, and its description for accessibility comes from
            // the state.
            Icon(painter = painterResource(state.icon), contentDescription = state.contentDescription)
        }
    }
}
