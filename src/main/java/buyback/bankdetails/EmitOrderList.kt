package buyback.bankdetails

import app.serialization.LiveDataUtils
import navigation.SsnFetchDestination
import app.buyback.params.SsnFetchParams

/**
 * Opens the SSN fetch screen from this view model, passing options and asking it to fetch info.
 */
suspend fun emitOrderList(options: ArrayList<Option>, viewModel: BankDetailsViewModel2) {
    LiveDataUtils.emit(
        viewModel.resultLiveData,
        SsnFetchDestination(SsnFetchParams(shouldFetchInfo = true, options = options))
    )
}
