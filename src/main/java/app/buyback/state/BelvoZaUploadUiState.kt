/*
 * Holds the upload screen's title, front and optional back document states, and button state.
 */
package app.buyback.state

import app.util3.RevolveButtonViewState
import upload.ui.InputFileUploadUiState

data class BelvoZaUploadUiState(
    val title: String,
    val frontDocumentState: InputFileUploadUiState,
    val backDocumentState: InputFileUploadUiState?,
    val buttonUiState: RevolveButtonViewState
)
