/*
 * Opens the social security number screen with the view model's current number. When that screen
 * returns a successful result, it stores the returned number and updates the KYC state with it.
 */
package buyback.bankdetails

import app.buyback.params.SsnFetchParams
import app.coroutines3.Success as SuccessResult
import app.navigation.awaitNavigationResult
import kyc.updateKycState
import navigation3.SocialSecurityNumberDestination

class LoadHistoryCoroutine(private val viewModel: SalesViewModel) {
    suspend operator fun invoke() {
        val request = SsnFetchParams(
            socialSecurityNumber = viewModel.socialSecurityNumber,
            false
        )
        // Suspends until the destination reports back. Any non-success result leaves both the
        // stored number and the KYC state untouched.
        viewModel.getEventLiveData().awaitNavigationResult(SocialSecurityNumberDestination(request)).let { result ->
            if (result is SuccessResult<*>) {
                // A success whose data is not SsnFetchParams clears the social security part of
                // the KYC state but keeps the stored number as it was.
                when (val data = result.data) {
                    is SsnFetchParams -> {
                        viewModel.socialSecurityNumber = data.socialSecurityNumber
                        viewModel.updateKycState(
                            socialSecurity = data.socialSecurityNumber
                        )
                    }
                    else -> viewModel.updateKycState(socialSecurity = null)
                }
            }
        }
    }
}
