/*
 * Turns one incoming value into cart view model work, choosing the branch by the type fixed at
 * construction. The toggle branch launches PriceSummaryUpdater in viewModelScope with the new
 * selection. The navigation branch acts only on checkout-keyed results. A no-op result and a
 * product-unavailable failure each start a job through launchWithLoader. A successful checkout
 * sends checkoutCompletedEvent, and an insurance failure shows the offline banner.
 */
package app.checkout5

import androidx.lifecycle.viewModelScope
import app.checkout.result.CheckoutResult
import app.signin.model.ResultOk
import app.signin.model.Failed as SignInFailed
import app.signin.model.UnavailableReason
import app.coroutines.launchWithLoader
import nav.result.NavigationResult
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import kotlinx.coroutines.launch

// type 0 handles the option toggle, any other type handles the checkout navigation result
class CheckoutEventHandler(
    private val viewModel: CartViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Precondition: a type 0 handler must receive a non-null Boolean, or this cast
                // throws.
                val isSelected = value as Boolean
                viewModel.viewModelScope.launch(block = PriceSummaryUpdater(viewModel, isSelected))
            }
            else -> {
                // Every non-zero type expects a NavigationResult; any other value makes this cast
                // throw.
                val result = value as NavigationResult
                // Results carrying any other request key are ignored.
                if (result.requestKey == "NAVIGATE_FOR_RESULT_CHECKOUT_KEY") {
                    // Data that is neither NoopAction nor a Success falls through with no action.
                    when (val data = result.data) {
                        NoopAction -> viewModel.launchWithLoader(CheckoutDismissedJob(1, null))
                        is SuccessResult<*> -> {
                            // A success whose payload is not a CheckoutResult becomes null through
                            // the safe cast and is ignored below.
                            when (val checkoutResult = data.data as? CheckoutResult) {
                                ResultOk -> viewModel.sendEvent(viewModel.checkoutCompletedEvent, null)
                                is SignInFailed -> {
                                    when (checkoutResult.reason) {
                                        UnavailableReason.PRODUCT_UNAVAILABLE -> viewModel.launchWithLoader(
                                            ProductUnavailableJob(1, null)
                                        )
                                        UnavailableReason.INSURANCE_UNAVAILABLE -> viewModel.launchWithLoader(
                                            InsuranceOfflineBannerJob(viewModel)
                                        )
                                    }
                                }
                                null -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
