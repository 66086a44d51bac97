/*
 * Wraps the GridLayout that forms the touch test screen's state.
 */
package app.touchinput.ui

import app.touchinput.grid.GridLayout

data class TouchInputTestUiState(val gridLayout: GridLayout)
