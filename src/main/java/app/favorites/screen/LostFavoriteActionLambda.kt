// Out of the build: FavoriteActionLambda (kinds 0 and else, the rows' open/heart actions of the
// favorites version with NotLoggedIn, onFavoriteResult and sendSideEffect); no surviving file constructs it.
package app.favorites.screen

import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.RecommendationPlacement
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.model7.Grade
import app.navigation8.ProductPageDelegate
import app.params.AnalyticsParameter
import app.promotion.PromotionEventData
import app.promotion.PromotionTapEvent
import app.recommendations.ProductRecommendationParams
import app.favorites.Favorite
import kotlinx.coroutines.launch

/**
 * A no-argument row callback whose kind picks the action: kind 0 opens the favorite's product
 * page, and any other kind runs the heart-button flow. position is the row index, and each event
 * adds one to it.
 */
class FavoriteActionLambda(
    private val viewModel: FavoritesViewModel,
    private val favoriteProduct: Favorite,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The tap event's creativeSlot is position + 1, so row 0 reports slot 1.
                val event: PromotionTapEvent = favoriteProduct.event(position)

                viewModel.sendScreenEvent(event)

                val params: ProductRecommendationParams = favoriteProduct.recommendationParams()

                val activity = ProductPageDelegate(navParam = params)

                // The product page delegate travels as a side effect on sideEffects rather than
                // through events.
                viewModel.sendSideEffect(
                    channel = viewModel.sideEffects,

                    effect = activity
                )
            }

            else -> {
                // Passing position + 1 makes the row at index 2 report zone "item_favorites_3".
                viewModel.sendScreenEvent(favoriteProduct.screenTapEvent(position = position + 1))

                // The launch lets invoke return at once, and the view model scope cancels the
                // collection when the view model is cleared.
                viewModel.viewModelScope.launch {
                    val currentState: FavoritesUiState = viewModel.uiState.value

                    // Any state other than FavoritesList stops the click here, after the tap event
                    // has already been sent.
                    if (currentState !is FavoritesList)
                        return@launch

                    // The use case gets the rows shown now, and each result it emits goes to
                    // onFavoriteResult.
                    viewModel.handleFavoriteButtonClickUseCase(
                        favorite = favoriteProduct,
                        currentFavorites = currentState.list,
                    ).collect { viewModel.onFavoriteResult(it) }
                }
            }
        }
    }
}




/**
 * These are the product page's parameters, built from the favorite's product, offer type and
 * grade, with journey FAVORITES.
 */
private fun Favorite.recommendationParams() = ProductRecommendationParams(
    productId = productUuid,
    productSpecialOfferType = offerType,
    selectedGradeId = gradeId,
    journey = FlowOrigin.FAVORITES,
)



/**
 * Every entry is a constructed object, so listOfNotNull keeps all five parameters.
 */
private fun Favorite.screenTapEvent(
    position: Int,
) = ScreenTapEvent(
    listOfNotNull(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.FAVORITES_PAGE.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.MY_ACCOUNT.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = UiActionEvent.DELETE_FAVORITE.value,
        ),
        AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, productUuid),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.ZONE,
            value = "item_favorites_$position",
        ),
    )
)



/**
 * position is also shifted by one here. A missing backbox (best offer) falls back to listing 0,
 * the favorite's own price, and a grade with an empty name and gradeId.
 */
private fun Favorite.event(position: Int): PromotionTapEvent {
    // joinToString uses its default ", " separator, so names ["A", "B"] give the brand "A, B".
    val data = PromotionEventData(
        brand = names.joinToString(),

        productName = model,

        productId = productUuid,

        productModel = model,

        listingId = backbox?.listingId ?: 0L,

        // Guess: a favorite is no recommendation widget and carries no category, colour or
        // merchant, so those stay null.
        recommendationId = null,

        widgetId = null,

        price = backbox?.price ?: price,

        variant = backbox?.grade ?: Grade(label = "", state = gradeId),

        creativeSlot = position + 1,

        journey = FlowOrigin.FAVORITES,

        listName = RecommendationPlacement.FAVORITES,

        category = null,

        color = null,

        merchant = null,
    )

    // The event only wraps data; the caller sends it.
    return PromotionTapEvent(data = data)
}
