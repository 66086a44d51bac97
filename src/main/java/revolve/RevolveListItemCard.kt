package revolve

import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list row drawn as a clickable card: title, subtitle and tag. The image is not drawn here.
 */
@Composable
fun RevolveListItemCard(
    state: RevolveListItemCardState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier) {
        ListItem(
            headlineContent = { Text(state.title.orEmpty()) },
            supportingContent = state.subtitle?.let { { Text(it) } },
            trailingContent = state.tag?.let { { Text(it) } },
        )
    }
}
