package addtocart

import app.capture.ComposeHelpers
import app.catalog.AddToCartOutcome
import app.catalog.LoadedState
import app.cart.crosssell.CrossSellViewModel
import app.cart.crosssell.buildUiState

/**
 * Ends an add-to-cart started from the cross-sell card at [position] of block [blockIndex]: the
 * cards are enabled again (no card loading) and a failed add shows the default error.
 * AddToCartUseCase answers EmptyState when the variant was added and LoadedState when not.
 */
fun handleAddToCartResponse(viewModel: CrossSellViewModel, blockIndex: Int, position: Int, response: AddToCartOutcome) {
    viewModel.uiStateFlow.value = viewModel.buildUiState(viewModel.cartOptionRecommendationBlocks, null, null)
    // Guess: a successful add shows nothing more here (the cart's own screen shows the new item).
    if (response is LoadedState) {
        ComposeHelpers.showDefaultError(viewModel, viewModel.res)
    }
}
