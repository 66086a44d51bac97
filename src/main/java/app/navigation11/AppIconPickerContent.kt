package app.navigation11

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icon3.AppIconItem
import com.jalnerio.R

/**
 * The app icon picker's page (AppIconPickerActivity, ComposeContentLambda kind 26): its title and
 * description, then one row per icon the view model lists, the chosen one marked; a tap runs the row's
 * callback (SwitchingCallback kind 18, which stores the icon). The options load when the page first
 * shows (the view model's initialize).
 * Guess: the lost page, written from the view model's state and the picker's strings.
 */
@Composable
fun AppIconPickerContent(viewModel: AppIconViewModel) {
    LaunchedEffect(viewModel) { viewModel.initialize() }
    val state by viewModel.iconState.collectAsState()
    val icons = (state as? List<*>)?.filterIsInstance<AppIconItem>().orEmpty()
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.app_icon_picker_title), Modifier.padding(16.dp))
        Text(stringResource(R.string.app_icon_picker_description), Modifier.padding(horizontal = 16.dp))
        LazyColumn {
            items(icons) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { item.onItemClicked(item) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = item.isChecked, onClick = { item.onItemClicked(item) })
                    Text(item.type.name)
                }
            }
        }
    }
}
