/*
 * Renders a screen body from a BaseModel: a Column, pushed down by the scaffold's top inset,
 * chooses one composable by the model's runtime type. Device info goes to ScreenContent with the
 * callbacks, tag, enabled flag and action handler, a stateful model shows ContinuationHelper wired
 * to onAction, and an error shows ErrorView.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.jalmedex.JalmeDexBase
import app.error.ErrorView
import app.keyevent.ContinuationHelper
import app.model.BaseModel
import app.model.DeviceInfoUpdate
import app.model.ScreenStateError
import app.model.StatefulModel
import app.screen.ScreenContent

@Composable fun ScreenStateContent2(
    modifier: Modifier,
    state: BaseModel,
    callbacks: JalmeDexBase,
    tag: String,
    enabled: Boolean,
    onAction: (BaseModel) -> Unit,
    innerPadding: PaddingValues,
) {
    Column(
        modifier.padding(top = innerPadding.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any other BaseModel type matches no branch and leaves the Column empty.
        when (state) {
            is DeviceInfoUpdate -> ScreenContent(state.deviceInfo, callbacks, tag, enabled, onAction, null)
            is StatefulModel -> ContinuationHelper(onAction, null)
            is ScreenStateError -> ErrorView(null)
        }
    }
}
