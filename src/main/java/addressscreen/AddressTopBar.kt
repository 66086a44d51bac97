package addressscreen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.address7.AddressScreenUiState as AddressUiState
import diff.Dismissed
import diff.FieldChange as AddressUiEvent

/**
 * The address screen's top bar: a back button that dismisses the screen, then the title.
 */
// Guess: plain form, the original layout is lost
@Composable
fun AddressTopBar(state: AddressUiState, onUiEvent: (AddressUiEvent) -> Unit) {
    Row {
        TextButton(onClick = { onUiEvent(Dismissed) }) {
            Text("<")
        }
        Text(state.title)
    }
}
