package app.ui.checkout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.state2.ScreenEvent
import app.cart.util.FunnelScreen
import delivery.options.BaseScreenViewModel

/**
 * The delivery method screen's content (DeliveryMethodActivity's setContent): the funnel screen over its view
 * model, whose events go to the view model's onUiEvent (handleEvent), filling the screen. The decompiled form of
 * this lambda is DeliveryMethodContent.java (R8's class for it, kept off the build).
 */
@Composable
fun DeliveryMethodContent(viewModel: BaseScreenViewModel) {
    FunnelScreen(viewModel, { event -> viewModel.handleEvent(event as ScreenEvent) }, Modifier.fillMaxSize())
}
