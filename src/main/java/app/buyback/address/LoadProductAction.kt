/*
 * Submits a buyback address, then updates the KYC state with its id and navigates to the summary;
 * when no id can be obtained, it shows the default error toast instead.
 */
package app.buyback.address

import app.buyback5.BuyBackCustomerAddress
import buyback.funnel.destinations.SummaryDestination
import app.serialization.LiveDataUtils
import rx.MultiTypeFactory.Companion.createErrorBanner as errorToast
import app.ui.R as CommonR

internal class LoadProductAction(
    private val viewModel: BuybackAddressViewModel,
    private val request: BuyBackCustomerAddress
) {
    suspend operator fun invoke() {
        viewModel.isLoadingFlow.value = true
        // A request equal to the stored address reuses that address's id, so no create call is
        // made.
        val saved = viewModel.addressState?.takeIf {
            it == request
        }
        // A failed create yields a null id, which leads to the error branch.
        val addressId = saved?.id ?: viewModel.createCustomerAddress(request).getOrNull()
        if (addressId != null) {
            viewModel.useCases.updateBuybackKycState(addressId)
            LiveDataUtils.navigate(viewModel.messages, SummaryDestination(viewModel.navParams))
        } else {
            val errorMessage = viewModel.resources.getString(CommonR.string.error_message_default)
            viewModel.setCallback(errorToast(errorMessage))
        }
        // The loading flag is cleared on both the success path and the error path.
        viewModel.isLoadingFlow.value = false
    }

}
