/*
 * Dispatches cart screen actions chosen by an integer code fixed at construction. Each call
 * records analytics where its branch has any, then either navigates through the view model's live
 * data or launches a view model task in its scope. All navigating branches pass the same view
 * model and loadingLiveData pair to LiveDataUtils.navigate and differ only in destination. The
 * reassurance dialogs are built on every call from the view model's resources.
 */
package app.checkout5

import app.cart.util.FunnelUtils
import app.resources10.R
import androidx.lifecycle.viewModelScope
import analytics.events2.AnalyticsUtils
import analytics5.BeginCheckoutAutoEvent
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import app.animation.shape.ComponentHelpers
import app.cart.event.CartCheckoutEvent
import app.cart.event.CartContinueBrowsingEvent
import app.cart.event.CartDeleteSwapEvent
import app.cart.event.CartEditSwapEvent
import app.cart.event.CartServiceFeeEvent
import app.cart.sync.LaunchBannerTask
import app.cart.sync.ShowSuccessDialogLambda
import app.catalog.sources.IconItem
import app.catalog.sources.ToolbarParams
import app.coroutines.CoroutineLauncher
import app.resources5.IconResources
import app.serialization.LiveDataUtils
import cart.navigation.ExploreTheStore
import cart.navigation.NavigationServiceProxy
import cart.navigation.ReassuranceDialog
import cart.navigation.SecondaryNavigationProxy
import resources.assets.DrawableResources
import kotlinx.coroutines.launch

/**
 * Holds no state beyond the view model and the code, so each invoke repeats the same events and
 * navigation.
 */
internal class ViewActionRouter(
    private val viewModel: CartViewModel,
    private val requestType: Int
): () -> Unit {

    override fun invoke() {
        // Codes not listed below, including negative ones, reach the final branch.
        when(requestType) {
            // Continue browsing: open the store explorer
            0 -> {
                AnalyticsUtils.trackEvent(viewModel, CartContinueBrowsingEvent.instance)
                LiveDataUtils.navigate(
                    viewModel, viewModel.loadingLiveData,
                    ExploreTheStore(RouteParams(
                        ExploreTheStoreKeys)))
            }
            // Warranty reassurance dialog
            1 -> {
                // The dialog holds a title, a header drawable and three icon points, and each
                // point pairs an icon with a title string and a description string.
                val resources = viewModel.res
                LiveDataUtils.navigate(
                    viewModel, viewModel.loadingLiveData,
                    ReassuranceDialog(
                        ToolbarParams(
                            resources.getString(R.string.reassurance_service_warranty),
                            DrawableResources.pic_year_warranty,
                            listOf(
                                IconItem(
                                    IconResources.sirenIcon,
                                    resources.getString(R.string.modals_warranty_point_one_title),
                                    resources.getString(R.string.modals_warranty_point_one_description)
                                ),
                                IconItem(
                                    IconResources.clockIcon,
                                    resources.getString(R.string.modals_warranty_point_two_title),
                                    resources.getString(R.string.modals_warranty_point_two_description)
                                ),
                                IconItem(
                                    IconResources.toolsIcon,
                                    resources.getString(R.string.modals_warranty_point_three_title),
                                    resources.getString(R.string.modals_warranty_point_three_description)
                                )
                            )
                        )
                    )
                )
            }
            // Free return reassurance dialog
            2 -> {
                // Resources and use cases are read once per tap, so the dialog text is fixed when
                // the dialog is built, not when it is shown.
                val useCases = viewModel.useCases
                val resources = viewModel.res

                // isActive is asked twice, once for the title and once for the first point. When
                // it is true, both use the evergreen strings, and points two and three stay the
                // same either way.
                LiveDataUtils.navigate(
                    viewModel, viewModel.loadingLiveData,
                    ReassuranceDialog(
                        ToolbarParams(
                            if (useCases.isActive())
                                resources.getString(R.string.reassurance_cooling_off_days_evergreen_return)
                            else
                                resources.getString(R.string.reassurance_cooling_off_days),
                            DrawableResources.pic_free_returns,
                            listOf(
                                IconItem(
                                    IconResources.thumbsDownOutlinedIcon,
                                    resources.getString(R.string.modals_satisfaction_point_one_title),
                                    if (useCases.isActive())
                                        resources.getString(R.string.modals_satisfaction_point_one_description_evergreen_policy)
                                    else
                                        resources.getString(R.string.modals_satisfaction_point_one_description)
                                ),
                                IconItem(
                                    IconResources.clockIcon,
                                    resources.getString(R.string.modals_satisfaction_point_two_title),
                                    resources.getString(R.string.modals_satisfaction_point_two_description)
                                ),
                                IconItem(
                                    IconResources.refundIcon,
                                    resources.getString(R.string.modals_satisfaction_point_three_title),
                                    resources.getString(R.string.modals_satisfaction_point_three_description)
                                )
                            )
                        )
                    )
                )
            }
            // Service fee details
            3 -> {
                AnalyticsUtils.trackEvent(viewModel, CartServiceFeeEvent.instance)
                // The destination is referenced without arguments, so no cart data is handed to
                // the fee screen.
                LiveDataUtils.navigate(
                    viewModel, viewModel.loadingLiveData,
                    SecondaryNavigationProxy
                )
            }
            // Checkout
            4 -> {
                // Checkout can send two events: the plain checkout event through AnalyticsUtils
                // every time, and the begin-checkout event through ComponentHelpers only when cart
                // content is non-null.
                AnalyticsUtils.trackEvent(viewModel, CartCheckoutEvent.instance)
                // With null cart content the begin-checkout event is skipped, but the success
                // dialog task below still launches.
                viewModel.cartContent?.let {
                    // Each cart item becomes a basket item tagged with its zero-based position, so
                    // a three-item cart yields positions 0, 1 and 2; the mapped list is copied
                    // into an ArrayList for the event.
                    ComponentHelpers.sendScreenEvent(
                        viewModel,
                        BeginCheckoutAutoEvent(
                            it.totalPrice,
                            ArrayList(it.cartItems.mapIndexed { index, cartItem ->
                                FunnelUtils.toBasketItem(cartItem, index)
                            })
                        ))
                }

                // ShowSuccessDialogLambda is called inside the coroutine, so it runs only after
                // both event calls above have returned.
                CoroutineLauncher.launch(viewModel.viewModelScope) { ShowSuccessDialogLambda(viewModel) }
            }
            // Notifications
            5 -> {
                // No analytics event is recorded for this destination.
                LiveDataUtils.navigate(
                    viewModel, viewModel.loadingLiveData,
                    NavigationServiceProxy
                )
            }
            // Kind 6 (closing the upsell) stands in LostViewActionRouter.kt: it reads a state of
            // another version (the view model's stateLiveData, ClickedProductContext) that no file
            // holds.
            // Delete swap
            7 -> {
                AnalyticsUtils.trackEvent(viewModel, CartDeleteSwapEvent.instance)
                // LaunchBannerTask gets only the view model as its receiver, so no swap details
                // from this router reach it.
                CoroutineLauncher.launch(viewModel.viewModelScope) { viewModel.LaunchBannerTask() }
            }
            else -> {
                // Any unmatched code only records the edit-swap event; nothing is navigated or
                // launched.
                AnalyticsUtils.trackEvent(viewModel, CartEditSwapEvent.instance)
            }
        }
    }
}
