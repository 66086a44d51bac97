package com.jalnerio.features.cart.product.options.swap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cartoption.swap.CartOptionSwapViewModelBase as CartOptionSwapViewModel
import revolvebutton.RevolveButton

/**
 * The swap option step: its title, the swap explanation (image, title, one text per paragraph)
 * and the start and skip buttons, drawn from the view model's state.
 */
// Guess: plain form, the original layout is lost (the explanation may have sat in a modal).
@Composable
internal fun CartProductSwapOptionScreen(viewModel: CartOptionSwapViewModel) {
    val state by viewModel.getUiStateFlow().collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = state.title, style = MaterialTheme.typography.titleMedium)
        Image(painter = painterResource(state.modalImageRes), contentDescription = null)
        Text(text = state.modalTitle, style = MaterialTheme.typography.titleSmall)
        state.modalDescription.forEach { paragraph -> Text(text = paragraph) }
        RevolveButton(state.positiveBtn, Modifier.fillMaxWidth())
        RevolveButton(state.negativeBtn, Modifier.fillMaxWidth())
    }
}
