/*
 * Pairs an optional button state with the list of info blocks.
 */
package refurbished.ui.state

import app.revolve.button.RevolveButtonState

data class RefurbishedUiState(
        val buttonUiState: RevolveButtonState?,
        val infoBlocks: List<RefurbishedInfoBlockUiState>
)
