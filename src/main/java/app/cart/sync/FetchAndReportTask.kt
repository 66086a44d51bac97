/*
 * Awaits a value from loadingLiveData for a single-update listing request and, only on success,
 * chains two summary refreshes in the background.
 */
package app.cart.sync

import androidx.lifecycle.viewModelScope
import app.catalog.sources.ListingParams
import app.checkout5.CartViewModel
import app.navigation8.DorveTia
import app.coroutines3.Success as SuccessResult
import app.serialization.awaitValue
import insurance.Insurance
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.FetchAndReportTask(
    listingId: Long,
    insuranceProductId: String,
    currencyCode: List<Insurance>,
) {
    // The request carries the listing id, insuranceProductId as modelName, currencyCode as the
    // insurances and no options.
    val result = loadingLiveData.awaitValue(
        DorveTia(
            navParam = ListingParams(
                listingId = listingId,
                modelName = insuranceProductId,
                options = emptyList(),
                insurances = currencyCode,
                singleUpdate = true
            )
        )
    )

    // Any non-success result ends here; on success, launching in viewModelScope returns without
    // waiting, and the chain calls refreshSummary(shouldLaunch = true), then RunFlagTask(false),
    // which ends in refreshSummary(shouldLaunch = false).
    if (result is SuccessResult<*>) {
        viewModelScope.launch {
            ChainedTask({ EnableFlagTask() }, false)
        }
    }
}
