/*
 * Turns the loaded cross-sell blocks into the recommendations list state, with at most one product
 * marked as being added to the cart. Each block becomes a ProductRecommendationBlock whose product
 * cards each get an add-to-cart button. Pressing a button does three things: for the first two
 * blocks it logs a cart product event, it republishes the state with that block and position
 * marked active, and it waits on the use cases before handing the response to
 * handleAddToCartResponse. The button handler calls buildUiState again, so every rebuild starts
 * from the same block list the first call received.
 */
package app.cart.crosssell

import addtocart.handleAddToCartResponse
import app.animation.shape.sendScreenEvent
import androidx.lifecycle.viewModelScope
import dorvetia.CartOptionRecommendationBlock
import dorvetia.CartOptionRecommendationList
import com.jalnerio.shared.components.recommendation.ProductRecommendationBlock
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import kotlinx.coroutines.launch
import app.cart.event.CartProductEvent
import app.favorites2.RecommendationClickHandler
import app.util3.RevolveButtonViewState
import app.analytics8.RecommendationPlacement
import uiresources.R
import viewallclicks.OnRecommendationClick

/**
 * Pass null for both activeBlockIndex and activeBlockPosition when no add is in progress;
 * otherwise they name the block's index field and the product's position within that block.
 */
fun CrossSellViewModel.buildUiState(
    cartOptionRecommendationBlocks: ArrayList<CartOptionRecommendationBlock>,
    activeBlockIndex: Int?,
    activeBlockPosition: Int?,
): CartOptionRecommendationList =
    CartOptionRecommendationList(
        cartOptionRecommendationBlocks.map { block ->
            val activeProductPosition = activeBlockPosition.takeIf { activeBlockIndex == block.index }
            // activeProductPosition is set only in the matching block, so activeBlockIndex 1 with
            // position 2 selects the third product of block 1 and no product elsewhere.
            ProductRecommendationBlock(
                title = block.title,
                recommendations =
                    block.recommendations.mapIndexed { index, product ->
                        val selected = activeProductPosition != null && index == activeProductPosition
                        // The title is read from resources for each card, so a rebuild picks up
                        // the current configuration's string.
                        val buttonTitle =
                            res.getString(R.string.recommendation_card_add_to_cart_btn)
                        // The click handler is bound to this block and position, so card taps are
                        // routed separately from the add button.
                        productRecommendationMapper.mapRecommendation(
                            recommendation = product,
                            clickAction = RecommendationClickHandler(this@buildUiState, block, index),
                            revolveButtonViewState =
                                RevolveButtonViewState(
                                    title = buttonTitle,
                                    onClick = {
                                        when (block.index) {
                                            // Only blocks with index 0 or 1 map to a placement; a
                                            // press in any other block sends no event but still
                                            // rebuilds the state and starts the add.
                                            0 ->
                                                RecommendationPlacement.CROSS_SELL_CART_PRODUCT_OPTION_1
                                            1 ->
                                                RecommendationPlacement.CROSS_SELL_CART_PRODUCT_OPTION_2
                                            else -> null
                                        }?.let { placement ->
                                            sendScreenEvent(
                                                this@buildUiState,
                                                CartProductEvent(
                                                    screenEvent,
                                                    product.listingId,
                                                    product.productId,
                                                    product.legacyProductId,
                                                    product.modelName,
                                                    product.title,
                                                    product.category,
                                                    product.grade,
                                                    product.brand,
                                                    product.price,
                                                    product.specialOfferType,
                                                    placement,
                                                    index,
                                                    imageUrl = product.thumbnail,
                                                    addToCartEvent = null,
                                                    recommendationIdentifier = product.recommendationId,
                                                    recommendationName = null,
                                                ),
                                            )
                                        }
                                        uiStateFlow.value =
                                            buildUiState(cartOptionRecommendationBlocks, block.index, index)
                                        viewModelScope.launch {
                                            // Once this state is published, every button is
                                            // disabled and only the pressed one shows loading;
                                            // nothing in this function clears the active block, so
                                            // that lasts until another state is published.
                                            val response = cartOptionRecommendationUseCases.awaitDelay(product.listingId)
                                            // The block index and position go along with the
                                            // response so the handler can tell which card the
                                            // result belongs to.
                                            handleAddToCartResponse(this@buildUiState, block.index, index, response)
                                        }
                                    },
                                    isEnabled = activeBlockIndex == null,
                                    showLoading = selected,
                                    isVisible = true,
                                ),
                        )
                    },
                recommendationsMode = ProductRecommendationsView.ProductRecommendationsMode.TITLE_ONLY,
                recommendationsViewTag = scrollAware,
                onViewAllRecommendations = OnRecommendationClick(this@buildUiState, 21, block),
            )
        },
    )
