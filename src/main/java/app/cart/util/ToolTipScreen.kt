/*
 * Hosts the tooltip screen. It obtains a ShakeViewModel from Koin and observes both the activity's
 * UI state and the view model's tooltip state. It then lays out a top bar and content inside a
 * transparent Scaffold over a vertical gradient.
 */
package app.cart.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import gradients.Gradients
import org.koin.androidx.compose.koinViewModel
import screenlifecycle.ObserveLifecycle
import shake.ShakeActivityViewModel
import shake.ShakeViewModel

// Moved out of FunnelUtils' companion (the R8 facade); only ShakeContentLambda calls it.

@Composable
fun ToolTipScreen(
    onOpenToolTipModal: () -> Unit,
    onCloseClick: () -> Unit,
    onTradeInAnotherDeviceClick: () -> Unit,
    navController: NavController,
    activityViewModel: ShakeActivityViewModel,
    modifier: Modifier = Modifier,
) {
    // koinViewModel ties the instance to the nearest view model store owner, so recompositions get
    // the same one.
    val viewModel = koinViewModel<ShakeViewModel>()
    // Collected as Compose state so the screen recomposes on each new emission.
    val activityState = activityViewModel.uiState.collectAsState()
    ObserveLifecycle(LocalLifecycleOwner.current, viewModel)
    val toolTipState = viewModel.toolTipState.collectAsState()
    // The Scaffold gets its own modifier; the caller's modifier goes to the content, with the
    // Scaffold's padding added so the content clears the top bar, and the transparent container
    // lets the gradient show.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Gradients.vertical(
                    listOf(
                        Color(0xFFA366E8),
                        Color(0xFFA366E8),
                        Color(0xFFE2F77E),
                        Color(0xFFE2F77E),
                    ),
                ),
            ),
        topBar = { ToolTipTopBar(toolTipState.value, onOpenToolTipModal, onCloseClick) },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        ToolTipContent(
            navController,
            activityState.value,
            onTradeInAnotherDeviceClick,
            viewModel,
            modifier.padding(paddingValues),
            toolTipState.value,
        )
    }
}
