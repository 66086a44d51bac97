package app.kits

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One slot of a kit card: the kit item at index, or nothing when the kit has fewer items. */
@Composable
fun KitSlotContent(kitUiState: KitUiState, index: Int) {
    val item = kitUiState.items.getOrNull(index) ?: return
    Text(text = item)
}
