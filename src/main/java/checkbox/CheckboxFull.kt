package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.slider.FullCheckbox

/**
 * The design system's full checkbox: label, description, optional leading image and the check box
 * with an optional trailing image.
 */
@Composable
fun CheckboxFull(state: FullCheckbox, modifier: Modifier = Modifier) {
    ListItem(
        modifier = modifier,
        leadingContent = state.leadingImage?.let { { Icon(painter = painterResource(it), contentDescription = null) } },
        headlineContent = { Text(state.label.orEmpty()) },
        supportingContent = state.description?.let { { Text(it) } },
        trailingContent = {
            Checkbox(checked = state.checked, onCheckedChange = state.onCheckChanged, enabled = state.enabled)
        },
    )
}
