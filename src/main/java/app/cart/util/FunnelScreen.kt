package app.cart.util

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import delivery.options.BaseScreenViewModel as FunnelViewModel
import funnelstate.FunnelState

// Moved out of FunnelUtils' companion (the R8 facade); only DeliveryMethodContent calls it.

@Composable
fun FunnelScreen(viewModel: FunnelViewModel, onUiEvent: (Any) -> Unit, modifier: Modifier) {
    val state by viewModel.uiState.collectAsState()
    // The view model's ui state is the funnel's state (DeliveryMethodViewModel.uiState).
    FunnelContent(state as FunnelState, onUiEvent, modifier)
}

@Composable
fun FunnelContent(state: FunnelState, onUiEvent: (Any) -> Unit, modifier: Modifier) {
    Scaffold(
        modifier = modifier,
        topBar = { FunnelTopBar(state, onUiEvent) },
    ) { paddingValues ->
        FunnelBody(state, onUiEvent, paddingValues)
    }
}
