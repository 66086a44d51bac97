/*
 * Loads the full address for one tapped suggestion. It marks that row as loading, then asks the
 * view model's delegated getAddressDetail for the detail. On success it calls hideBottomSheet and
 * emits an AddressSearchResult that pairs the current search text with the detail. On failure it
 * passes the default error string to c_2.m0. The row's loading flag is cleared after either
 * branch.
 */
package brimetix

import app.common.hideBottomSheet
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import com.bumptech.glide.c_2
import search2.AddressSearchResult
import text.highlight.AddressSuggestion

class LoadAddressesContinuation(
    private val viewModel: BrimeTixViewModel,
    private val item: AddressSuggestion
) {
    suspend fun invoke() {
        viewModel.setItemsLoading(item.placeId, true)
        val result =
            viewModel.getAddressDetail(item, viewModel.countryCode, viewModel.featureCode)
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val value = result.getOrThrow()
            viewModel.hideBottomSheet()
            LiveDataUtils.emit(
                viewModel.navigation,
                AddressSearchResult(viewModel.searchFlow.value, value)
            )
        }
        if (result.isFailure) {
            val message = viewModel.res.getString(StringResourceIds.error_message_default)
            c_2.m0(viewModel, message, "")
        }
        viewModel.setItemsLoading(item.placeId, false)
    }
}
