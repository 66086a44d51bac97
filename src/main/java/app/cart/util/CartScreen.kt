package app.cart.util

import app.care.orders.OnboardingComposableLambda
import app.account.ActionLambda2
import app.cart6.CartState as CartScreenState
import app.cart5.BaseScreen as CartScreenViewModel
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as Modifier2

// The cart screen's composables, moved out of AddressFormErrorMapper's companion (the R8 facade)
// into their own file; only CartActivity's CartLambda and ComposeLambdaWrapper call them.

// Plain form of the cart screen: its state is collected from the view model and its UI
// events go to onUiEvent. The decompiled bodies are kept in LostAddressFormErrorMapper.
// The cart's view model is BaseScreen (CartLambda hands one in): its state flow is
// createViewModelFactory and its UI event handler bindPresenter.
@Composable
fun CartScreen(viewModel: CartScreenViewModel, modifier: Modifier2?) {
    val state by viewModel.createViewModelFactory().collectAsState()
    CartScreenContent(state as CartScreenState, viewModel::bindPresenter, modifier)
}

// The top bar is ActionLambda2 kind 10 (the cart title bar) and the body is
// OnboardingComposableLambda kind 25, each handed onUiEvent.
@Composable
fun CartScreenContent(state: CartScreenState, onUiEvent: Function1<*, *>, modifier: Modifier2?) {
    Scaffold(
        modifier = modifier ?: ModifierCompanion,
        topBar = { ActionLambda2(10, onUiEvent).invoke(currentComposer, 0) },
        content = { padding -> OnboardingComposableLambda(state, 25, onUiEvent).invoke(padding, currentComposer, 0) }
    )
}
