/*
 * Renders a padded column whose content depends on the type of the held JalmeDexRepository value.
 * While loading it shows ErrorView. A loaded value shows LoadedSingleJalmeDexContent wired to
 * onDismiss. An error shows JalmeDexBanner, whose retry also calls onDismiss. Any other value
 * leaves the column empty.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jalmedex.JalmeDexLoaded
import app.jalmedex.JalmeDexLoading
import app.jalmedex.JalmeDexRepository
import app.jalmedex.JalmeDexError
import app.jalmedex.content.LoadedSingleJalmeDexContent
import app.config11.ErrorView
import app.ui.state2.JalmeDexBanner

class PaddedSheetContent(
    private val modifier: Modifier,
    private val sheetState: JalmeDexRepository,
    private val onDismiss: Function1<Any?, Unit>,
    private val dismissible: Boolean) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The padding is chained after the caller's modifier, so it applies inside whatever the
        // caller already set.
        val innerModifier = modifier.padding(innerPadding)
        Column(modifier = innerModifier) {
            when (val uiState = sheetState) {
                is JalmeDexLoading -> {
                    ErrorView(modifier = null)
                }
                is JalmeDexLoaded -> {
                    // Remembered per callback instance so recompositions reuse the same lambda
                    val onClick = remember(onDismiss) { { value: Any? -> onDismiss(value) } }
                    LoadedSingleJalmeDexContent(
                        onDismiss = onClick,
                        modifier = null,
                    )
                }
                is JalmeDexError -> {
                    // dismissible decides whether the banner shows its error snackbar.
                    JalmeDexBanner(
                        uiState = uiState,
                        showErrorSnackBar = dismissible,
                        onRetry = onDismiss,
                        modifier = null,
                    )
                }
            }
        }
    }
}
