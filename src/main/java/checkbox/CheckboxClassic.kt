/*
 * Draws a classic checkbox row from a ClassicCheckbox state, with the box leading and the label
 * after it; every value, including the change callback, is read straight from the state.
 */
package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.slider.ClassicCheckbox

/**
 * The design system's classic checkbox with its label on the right.
 */
@Composable
fun CheckboxClassic(state: ClassicCheckbox, modifier: Modifier = Modifier) {
    // A null label is shown as empty text rather than failing.
    ListItem(
        modifier = modifier,
        leadingContent = {
            Checkbox(checked = state.checked, onCheckedChange = state.onCheckChanged, enabled = state.enabled)
        },
        headlineContent = { Text(state.label.orEmpty()) },
    )
}
