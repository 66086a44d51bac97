/*
 * Builds a callback that reports every visibility request to onChange and, only when hiding is
 * requested, calls hideBottomSheet with the given scope, sheet state and onHidden.
 */
package app.navigation.config

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.ui.sheet.hideBottomSheet
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal fun sheetDismissHandler(
    onChange: (Boolean) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onHidden: () -> Unit,
): (Boolean) -> Unit = { shouldHide ->
    onChange(shouldHide)
    if (shouldHide) {
        hideBottomSheet(scope, sheetState, onHidden)
    }
}
