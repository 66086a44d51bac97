package com.jalnerio.features.ecommerce.product.simcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support2.CardStateContent
import ui.simcombination.SimCombinationUiState

/**
 * The SIM combinations, one design-system list row each, in the view model's order.
 */
@Composable
internal fun SimCombinationContent(state: SimCombinationUiState) {
    // Guess: a plain column of rows (the sheet's own layout is lost); the list has seven rows.
    Column(Modifier.fillMaxWidth()) {
        state.simCombinations.forEach { CardStateContent(it) }
    }
}
