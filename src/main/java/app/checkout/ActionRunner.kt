/*
 * Turns an integer id into one checkout action on the user info screen and runs it when the object
 * is invoked as a no-argument function. Three branches record an analytics event before doing
 * anything else. Most branches then launch a view model coroutine, while the others navigate or
 * publish a navigation result directly. The billing and shipping branches choose their destination
 * from the revamped address form flag. Besides the view model, the object holds only the id, so
 * every call repeats the same branch.
 */
package app.checkout

import analytics.events2.AnalyticsUtils
import analytics5.AddShippingInfoAutoEvent
import analytics5.ProductContextType
import analytics5.ScreenEventType
import analytics5.ShippingEventType
import androidx.lifecycle.viewModelScope
import app.animation.shape.ComponentHelpers
import app.cart.util.FunnelUtils
import app.checkout.userinfo.UserInfoViewModel
import app.checkout.userinfo.awaitResultThenNotifyCoroutine
import app.checkout.userinfo.editUserInfoCoroutine
import app.checkout.userinfo.loadThenCallbackCoroutine
import app.helpers.AppHelpers
import app.resources10.R
import app.serialization.LiveDataUtils
import cart2.Cart
import checkout.navigation.BillingInfoDestination
import checkout.navigation.BillingSelectionDestination
import checkout.navigation.CheckoutDestination
import checkout.navigation.DeliveryMethodDestination
import checkout.navigation.OrderSummaryDestination
import checkout.navigation.ShippingInfoDestination
import checkout.navigation.ShippingSelectionDestination
import kotlinx.coroutines.launch

// Runs one of the user info screen's actions, chosen by actionId.
class UserInfoActions(
    private val viewModel: UserInfoViewModel,
    private val actionId: Int
) : Function0<Unit> {

    /**
     * This returns at once. Launched branches run later in viewModelScope and are dropped if that
     * scope is cancelled first.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.viewModelScope.launch { viewModel.editUserInfoCoroutine() }
            }

            1 -> {
                AnalyticsUtils.trackEvent(
                    viewModel,
                    ProductContextType.CONTINUE_TO_SHIPPING
                )
                // The event is tracked before the launch, so it is recorded even if the
                // continuation later fails.
                viewModel.viewModelScope.launch { viewModel.checkoutContinuation() }
            }

            2 -> {
                AnalyticsUtils.trackEvent(
                    viewModel,
                    ScreenEventType.ADD_SHIPPING_INFO
                )
                // For example, with the revamped form enabled the target is the billing selection
                // screen; otherwise it is the billing info screen.
                val billingScreenFlag: CheckoutDestination =
                    if (viewModel.isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled()
                    ) {
                        BillingSelectionDestination
                    } else {
                        BillingInfoDestination
                    }
                viewModel.viewModelScope.launch {
                    viewModel.awaitResultThenNotifyCoroutine(billingScreenFlag)
                }
            }

            3 -> {
                AnalyticsUtils.trackEvent(
                    viewModel,
                    ShippingEventType.ADD_SHIPPING_INFO
                )
                val cart: Cart? = viewModel.cart
                // With no cached cart only the auto event is skipped; navigation to shipping still
                // happens below.
                if (cart != null) {
                    // Each item is passed with its zero-based position, so a two-item cart
                    // supplies indexes 0 and 1.
                    val basketItems = cart.cartItems
                        .mapIndexed { index, item -> FunnelUtils.toBasketItem(item, index) }
                    ComponentHelpers.sendScreenEvent(
                        viewModel,
                        AddShippingInfoAutoEvent(cart.totalPrice, basketItems)
                    )
                }
                val shippingDestination: CheckoutDestination =
                    if (viewModel.isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled()
                    ) {
                        ShippingSelectionDestination
                    } else {
                        ShippingInfoDestination
                    }
                viewModel.viewModelScope.launch {
                    viewModel.awaitResultThenNotifyCoroutine(shippingDestination)
                }
            }

            4 -> AppHelpers.navigateWithDefaults(
                viewModel = viewModel,
                target = OrderSummaryDestination(
                    label = viewModel
                        .resources
                        .getString(R.string.checkout_summary_back_cta)
                )
            )

            // The result key is a literal string, so code reading this result must use identical
            // text.
            5 -> LiveDataUtils.setNavigationResult(
                viewModel.cartLiveData,
                DeliveryMethodDestination,
                "RESULT_NAV_TO_DELIVERY_METHOD_RESULT_KEY"
            )

            else -> viewModel.viewModelScope.launch {
                // Any other id, including negative ones, falls through to loading with a null
                // callback.
                viewModel.loadThenCallbackCoroutine(null)
            }
        }
    }
}
