/*
 * Renders EldaTroViewModel's UI state. Each catchphrase forwards its taps to onTitleTap, the
 * scrolling list shows one selectable row per item, and the bottom button takes its click, enabled
 * flag and label from the state. The state LiveData is observed inside a DisposableEffect keyed on
 * the lifecycle owner and that LiveData, and each value is copied into Compose state so it
 * recomposes. Nothing is drawn while the state is null.
 */
package com.jalnerio.features.market

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import app.market.EldaTroUiState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnerio.features.market.model.EldaTroViewModel

/**
 * The market switch screen: the catchphrases (five taps on them toggle the hidden mode), one row
 * per market with the picked one checked, and the confirm button.
 * Guess: plain form, the original layout is lost.
 */
@Composable
fun EldaTroScreen(viewModel: EldaTroViewModel) {
    val owner = LocalLifecycleOwner.current
    val uiState = viewModel.getUiState()
    // Seeding from the LiveData's current value shows an already-set state on the first
    // composition.
    var current by remember { mutableStateOf(uiState.value) }
    DisposableEffect(owner, uiState) {
        val observer = Observer<EldaTroUiState?> { current = it }
        uiState.observe(owner, observer)
        onDispose { uiState.removeObserver(observer) }
    }
    // While the state is null, the screen stays empty.
    val state = current ?: return
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        state.catchphrases.forEach { Text(it, Modifier.clickable { viewModel.onTitleTap() }) }
        // weight(1f) gives the list only the height left after the catchphrases and the button, so
        // the button stays visible at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Keying rows by id keeps each row's identity when the list changes or reorders;
            // LazyColumn throws if two items share an id.
            items(state.items, key = { it.id }) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { item.onSelected() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both the row and the radio button call onSelected, so tapping either the
                    // label or the button selects the market.
                    RadioButton(selected = item.isSelected, onClick = item.onSelected)
                    Text(item.title)
                }
            }
        }
        // When the state's enabled flag is false, the button ignores clicks.
        Button(onClick = state.button.onClick, enabled = state.button.enabled, modifier = Modifier.fillMaxWidth()) {
            Text(state.button.text)
        }
    }
}
