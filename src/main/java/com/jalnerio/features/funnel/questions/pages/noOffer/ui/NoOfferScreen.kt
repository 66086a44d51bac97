/*
 * Bridges the view model's LiveData of NoOfferUiState into Compose state and draws it as one
 * column: image, optional subtitle, title, content, the primary button and an optional recycling
 * button. The observer is registered and removed by a DisposableEffect, so updates stop when the
 * screen leaves composition. Until a value exists the function returns without drawing anything.
 */
package com.jalnerio.features.funnel.questions.pages.noOffer.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.jalnerio.features.funnel.questions.pages.noOffer.model.NoOfferViewModel
import nooffer.NoOfferUiState

/**
 * The no-offer page: the picture, texts and buttons of the view model's NoOfferUiState; nothing
 * shows until the view model has published one.
 */
// Guess: plain form, the original layout is lost
@Composable
fun NoOfferScreen(viewModel: NoOfferViewModel) {
    val data = viewModel.data
    // Keyed on `data`, so a different LiveData gets a fresh holder, and it is seeded with the
    // current value so an already published state shows on the first frame.
    val state = remember(data) { mutableStateOf(data.value) }
    DisposableEffect(data) {
        val observer = Observer<NoOfferUiState> { state.value = it }
        // observeForever is not tied to a lifecycle, so the removal in onDispose is the only thing
        // that stops the observer, either when `data` changes or when the screen leaves
        // composition.
        data.observeForever(observer)
        onDispose { data.removeObserver(observer) }
    }
    // A null state ends composition here, before the column is laid out.
    val uiState = state.value ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(painter = painterResource(uiState.imageRes), contentDescription = null)
        uiState.subtitle?.let { Text(text = it) }
        Text(text = uiState.title)
        Text(text = uiState.content)
        val primary = uiState.primaryButtonUiState
        Button(onClick = { primary.listener.onClick() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = primary.text)
        }
        // The outlined button is drawn only when the state carries a recycling button.
        uiState.recyclingButtonUiState?.let { recycling ->
            OutlinedButton(onClick = recycling.onClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = recycling.text)
            }
        }
    }
}
