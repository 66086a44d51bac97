/*
 * Runs one favorite toggle for the selected availability. It first sends an analytics event chosen
 * by isChecked, then calls k(true) on isPriceDisplayedState and runs LoadCustomisationLambda
 * through coroutineScope, branching on the toggle result it returns. A success launches
 * FavoritesToastLambda on the view model scope, and a failure stores the default error message.
 * When a login is required, it suspends on awaitNavigationResult and, once an AuthEvent arrives,
 * retries with isProductAddedToFavorite set to true. Each return path calls k(false) on the same
 * state it set to true.
 */
package app.product.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import analytics.product.ProductScreenAnalyticsEvent
import app.analytics.screen.ScreenTapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.catalog.model.EnabledAvailability
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.coroutines3.Success as SuccessResult
import app.list.CustomisationMapper
import app.list.LoadCustomisationLambda
import app.navigation.destinations.ProvidedServiceDelegateC
import app.navigation.result.awaitNavigationResult
import app.navigation7.AuthEvent
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import androidx.lifecycle.viewModelScope
import favorite.undo.ToggleFailure
import favorite.undo.ToggleLoginRequired
import favorite.undo.ToggleSuccess

/**
 * Toggles the favorite state of the selected item; when a login is required first,
 * waits for the login result and retries.
 */
class FavoriteToggleLambda(
    val isChecked: Boolean?,
    val viewModel: ProductCustomizationViewModel,
    val productId: String,
    val selectedItem: EnabledAvailability
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.session
        val handleFavoriteClickUseCase = viewModel.handleFavoriteClickUseCase
        val isPriceDisplayedState = viewModel.isPriceDisplayedState

        // A null isChecked sends no analytics at all. False sends a screen event carrying the
        // layout picture ids, and true sends a DELETE_FAVORITE tap event for the product
        // customization screen.
        if (isChecked != null) {
            if (!isChecked) {
                val currentNavigator = viewModel.navigator
                // The screen event is built from the navigator, so when there is none, no event is
                // sent for this case.
                if (currentNavigator != null) {
                    val productLayoutPictures = viewModel.params.productLayout.pictures
                    ComponentHelpers.sendScreenEvent(
                        viewModel,
                        ProductScreenAnalyticsEvent(
                            currentNavigator,
                            productLayoutPictures.map { it.id }
                        )
                    )
                }
            } else {
                ComponentHelpers.sendScreenEvent(
                    viewModel, ScreenTapEvent(
                        arrayListOf(
                            AnalyticsParameter(
                                AnalyticsProperty.TAP_NAME,
                                UiActionEvent.DELETE_FAVORITE.value
                            ), AnalyticsParameter(
                                AnalyticsProperty.SCREEN_NAME,
                                AppScreen.PRODUCT_CUSTOMIZATION.value
                            )
                        )
                    )
                )
            }
        }

        // This is set before the toggle call, and every branch below pairs it with k(false) before
        // it returns.
        isPriceDisplayedState.k(true)
        // coroutineScope suspends until the lambda returns the toggle result. The first attempt
        // always passes isProductAddedToFavorite = false, whatever isChecked is.
        val toggleResult = coroutineScope(
            LoadCustomisationLambda(
                customisationMapper = handleFavoriteClickUseCase as CustomisationMapper,
                enabledAvailability = selectedItem,
                currentProductSpecialOfferType = session.currentProductSpecialOfferType,
                isProductAddedToFavorite = false,
                productId = productId
            )
        )

        if (toggleResult !is ToggleLoginRequired) {
            if (toggleResult is ToggleSuccess) {
                viewModel.viewModelScope.launch(block = FavoritesToastLambda(viewModel))
                isPriceDisplayedState.k(false)
                return
            } else {
                // A result that is neither a success, a failure nor a login requirement stores no
                // message but still resets the flag.
                if (toggleResult is ToggleFailure) {
                    // The default error text is stored with an empty string as the second value.
                    viewModel.putTrackingPair(
                        viewModel.resources.getString(StringResourceIds.error_message_default),
                        ""
                    )
                }
                isPriceDisplayedState.k(false)
                return
            }
        } else {
            // This suspends until a navigation result arrives. Anything other than a Success whose
            // data is an AuthEvent ends the flow without a retry.
            val resultData = (awaitNavigationResult(
                viewModel.navigationEvents,
                ProvidedServiceDelegateC.asyncEvents
            ) as? SuccessResult<*>)?.data
            val data = resultData as? AuthEvent
            if (data == null) {
                isPriceDisplayedState.k(false)
                return
            }

            // This is the retry after login, with isProductAddedToFavorite = true. Only a
            // ToggleSuccess shows the toast; a failure here stores no error message.
            val toggleSuccessResult = coroutineScope(
                LoadCustomisationLambda(
                    customisationMapper = handleFavoriteClickUseCase as CustomisationMapper,
                    enabledAvailability = selectedItem,
                    currentProductSpecialOfferType = session.currentProductSpecialOfferType,
                    isProductAddedToFavorite = true,
                    productId = productId
                )
            )

            if (toggleSuccessResult is ToggleSuccess) {
                viewModel.viewModelScope.launch(block = FavoritesToastLambda(viewModel))
            }
            isPriceDisplayedState.k(false)
            isPriceDisplayedState.k(false)
        }
    }
}
