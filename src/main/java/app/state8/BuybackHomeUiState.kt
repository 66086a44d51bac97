/*
 * Bundles the pitch-block, categories and button UI states into one value.
 */
package app.state8

import callbacks.ButtonUiState
import app.common.AppBarComposables
import app.pitch.PitchBlockUiState

data class BuybackHomeUiState(
    val pitchBlockUiState: PitchBlockUiState,
    val categoriesUiState: AppBarComposables,
    val buttonUiState: ButtonUiState,
)
