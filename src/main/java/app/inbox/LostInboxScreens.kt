/*
 * Holds two composables. The loading placeholder stacks four ListRow rows, each built from a
 * ListRowState with loading set, in one Column. The inbox screen passes its title, enabled flag,
 * ui state, modifier and event callback to ItemViewedEffect inside the content lambda given to
 * O1_2.e.
 */
package app.inbox

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ListRow
import app.common.TelemetryModel
import app.content.block.ContentBlockText
import app.content.block.PrimaryButton
import app.drawables.DrawableResourceIds
import app.feedback.HostScreen
import app.json.JsonObjectReader
import app.res.localizedString
import app.shared.DeviceParser
import app.state.InboxUiState
import app.resources10.StringResourceIds
import app.system.OsParser
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import ui.components.ListRowState

/**
 * Members of the R8-merged InboxScreens that no file calls, moved here unchanged: inbox composables
 * (loading placeholder, inbox screen) whose callers are lost. Kept out of the build.
 */
object LostInboxScreens {
    @Composable
    fun showLoadingPlaceholder(modifier: Modifier = Modifier) =
        Column(modifier = modifier) {
            ListRow(state = ListRowState(loading = true))
            ListRow(state = ListRowState(loading = true))
            ListRow(state = ListRowState(loading = true))
            ListRow(state = ListRowState(loading = true))
        }

    @Composable
    fun showInboxScreen(
        title: String,
        enabled: Boolean,
        uiState: InboxUiState,
        onEvent: (Any) -> Unit,
        modifier: Modifier = Modifier
    ) =
        O1_2.e {
            // The title is passed as the effect's id, so two calls with the same title give the
            // effect the same id.
            ItemViewedEffect(
                id = title,
                enabled = enabled,
                uiState = uiState,
                modifier = modifier,
                onEvent = onEvent
            )
        }
}
