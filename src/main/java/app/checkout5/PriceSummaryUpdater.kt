/*
 * Applies an option toggle to the clicked-product screen state. It writes a copy of the current
 * ClickedProductContext in which the option block and price summary carry the new selection. The
 * offer is shown only for an eligible product whose option is unselected.
 */
package app.checkout5

import app.util.ext.setLiveDataValue
import kotlinx.coroutines.CoroutineScope

class PriceSummaryUpdater(
    private val viewModel: CartViewModel,
    private val isSelected: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no selected product, the update ends before anything is read or written.
        val product = viewModel.selectedProduct ?: return
        // Example: an eligible product with isSelected false shows the offer; toggling to true
        // hides it, and an ineligible product never shows it.
        val isOfferVisible = viewModel.cartRepository.isProductEligible(product) && !isSelected
        // A missing state, or one that is not a ClickedProductContext, also ends the update
        // without writing.
        val state = viewModel.stateLiveData?.d() as? ClickedProductContext ?: return
        viewModel.setLiveDataValue(
            viewModel,
            state.copy(
                optionBlock = state.optionBlock.copy(isOptionSelected = isSelected),
                priceSummary = state.priceSummary.copy(
                    isOfferVisible = isOfferVisible,
                    isOptionSelected = isSelected
                )
            )
        )
    }
}
