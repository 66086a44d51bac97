package screenstate

import app.cart.crosssell.BaseCrossSellViewModel
import dorvetia.CartOptionUiState

/**
 * Publishes a cross-sell screen's title and buttons ([state]) on [host]'s actions state, which the
 * screen observes apart from its recommendations.
 */
// Guess: the first argument (the view model again at the one caller) only scopes the binding.
fun bindActionsState(owner: Any, host: BaseCrossSellViewModel, state: CartOptionUiState) {
    host.actionsState.value = state
}
