/*
 * Shows an indeterminate Material 3 spinner, sized and placed only by the caller's modifier.
 */
package app.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shown while content loads.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}
