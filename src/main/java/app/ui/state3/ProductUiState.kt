package app.ui.state3

import app.image.UriImageResource

import listitem.LeadingUiState
import sizing.packedSize
import units.PackedSize

/**
 * The size defaults to 40 by 40 when none is given.
 */
data class ProductUiState(
    val image: UriImageResource,
    val size: PackedSize = packedSize(40f, 40f),
) : LeadingUiState()
