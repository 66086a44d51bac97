/*
 * Error variant of CheckoutRecapUiState, holding only a ComposeModifier.
 */
package fileinfo

import app.compose.ComposeModifier

data class Error(
    val data: ComposeModifier,
) : CheckoutRecapUiState()
