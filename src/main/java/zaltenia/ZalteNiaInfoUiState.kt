/*
 * Pairs the pitch block content with the state of the screen's single button.
 */
package zaltenia

import app.pitch.PitchBlockUiState
import callbacks.ButtonUiState

internal data class ZalteNiaInfoUiState(
    val pitchBlockUiState: PitchBlockUiState,
    val buttonUiState: ButtonUiState
)
