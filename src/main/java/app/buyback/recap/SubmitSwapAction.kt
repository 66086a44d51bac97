package app.buyback.recap

import app.buyback5.SourcingShippingModeId

internal class SubmitSwapAction(
    private val viewModel: BuybackRecapViewModel
) {

    internal suspend operator fun invoke() {
        // Throws if the summary or its address or shipping mode is still null, so call only after
        // the summary has loaded.
        val summary = requireNotNull(viewModel.summary.value)
        val addressId = requireNotNull(summary.customerAddressId)
        val shippingModeId = requireNotNull(summary.shippingModeId?.let { SourcingShippingModeId(it) })
        viewModel.isLoading.value = true
        try {
            viewModel.submitSwapRequest(
                addressId,
                shippingModeId.value
            )
        } finally {
            // Reached whether the request returns normally or throws, so the loading flag is
            // always reset.
            viewModel.isLoading.value = false
        }
    }
}
