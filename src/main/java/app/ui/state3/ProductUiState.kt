/*
 * Leading item state that shows an image resource at a given size.
 */
package app.ui.state3

import app.image.UriImageResource

import listitem.LeadingUiState
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The size defaults to 40 by 40 dp when none is given.
 */
data class ProductUiState(
    val image: UriImageResource,
    val size: DpSize = DpSize(40.dp, 40.dp),
) : LeadingUiState()
