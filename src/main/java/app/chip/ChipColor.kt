package app.chip

import androidx.compose.ui.graphics.Color

/**
 * Colour of a chip's label (e.g. the colour swatch of a colour picker option).
 */
data class ChipColor(val color: Color)
