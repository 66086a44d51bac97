package app.cart.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cart.state2.BackEvent
import app.cart.state2.ContinueEvent
import app.cart.state2.ErrorState
import app.cart.state2.LoadedState
import app.cart.state2.RetryEvent
import app.cart.state2.SelectDeliveryMethodEvent
import funnelstate.FunnelState

// Guess: the funnel screen's top bar and body (FunnelContent's slots) are lost; written from the state they
// draw (DeliveryViewState) and the events its view model handles (DeliveryMethodViewModel.handleEvent).

/** The screen's title, with a back action (BackEvent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FunnelTopBar(state: FunnelState, onUiEvent: (Any) -> Unit) {
    TopAppBar(
        title = { Text(text = state.title) },
        navigationIcon = { TextButton(onClick = { onUiEvent(BackEvent) }) { Text(text = "\u2190") } },
    )
}

/**
 * The content: nothing while idle, the error (picture, texts) with its retry (RetryEvent), or each cart item's delivery
 * methods to pick from (SelectDeliveryMethodEvent), their details and the validate button (ContinueEvent).
 */
@Composable
fun FunnelBody(state: FunnelState, onUiEvent: (Any) -> Unit, paddingValues: PaddingValues) {
    val modifier = Modifier.padding(paddingValues).padding(16.dp).fillMaxWidth()
    when (val content = state.content) {
        is LoadedState -> Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            val screen = content.state
            for (item in screen.cartItems) {
                Text(text = item.title, modifier = Modifier.padding(vertical = 8.dp))
                for (method in item.deliveryMethods) {
                    // The whole row picks its method.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                            .selectable(selected = method.selected, onClick = { onUiEvent(SelectDeliveryMethodEvent(item.id, method.id)) }),
                    ) {
                        RadioButton(selected = method.selected, onClick = null)
                        Column {
                            Text(text = method.title)
                            Text(text = method.description)
                        }
                    }
                }
            }
            Text(text = screen.details, modifier = Modifier.padding(vertical = 12.dp))
            Button(onClick = { onUiEvent(ContinueEvent) }, enabled = !screen.validateCta.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(text = screen.validateCta.label)
            }
        }
        is ErrorState -> Column(modifier = modifier) {
            Image(painterResource(content.state.image), null)
            Text(text = content.state.title)
            Text(text = content.state.description)
            Button(onClick = { onUiEvent(RetryEvent) }) { Text(text = content.state.ctaLabel) }
        }
        // Idle: nothing yet (an endless progress animation would never let the screen settle).
        else -> Unit
    }
}
