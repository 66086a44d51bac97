package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bundle row of a picker (PickerComposeViewHolder): one line per entry of the list it is handed.
 */
// Guess: plain form, the original layout is lost (no caller shows the entries' type; each shows its text).
@Composable
fun ButtonType(data: List<*>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        data.forEach { Text(it.toString()) }
    }
}
