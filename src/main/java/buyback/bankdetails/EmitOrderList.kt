/*
 * Posts the social security number step to the view model's directions, with info fetching on and
 * the given payment method types as options.
 */
package buyback.bankdetails

import app.serialization.LiveDataUtils
import navigation3.SocialSecurityNumberDestination
import app.buyback.params.SsnFetchParams
import app.payment6.PaymentMethodType

suspend fun emitOrderList(options: ArrayList<PaymentMethodType>, viewModel: BankDetailsViewModel2) {
    LiveDataUtils.emit(
        viewModel.resultLiveData,
        SocialSecurityNumberDestination(SsnFetchParams(shouldFetchInfo = true, options = options))
    )
}
