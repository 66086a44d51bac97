/*
 * Marks which recommendation has an add-to-cart in progress by rebuilding the recommendations
 * block of the clicked-product state. Each item is copied field by field, and only its add-to-cart
 * button state changes. With a null index every button is enabled; with an index every button is
 * disabled and only that item shows loading. Nothing is written when the state is missing, is not
 * a ClickedProductContext, or has no recommendations.
 */
package app.checkout5

import app.util.ext.setLiveDataValue
import com.jalnerio.shared.components.recommendation.ProductRecommendationsMode
import product.recommendations.ProductRecommendationItem

fun CartViewModel.updateRecommendations(selectedRecommendationIndex: Int?) {
    stateLiveData?.d()?.let { state ->
        if (state is ClickedProductContext) {
            // Example: with index 1 and three items, item 1 gets isEnabled false and isLoading
            // true, while items 0 and 2 get false and false. With null, all three get true and
            // false. An index outside the list leaves every button disabled and none loading.
            // Items with no button state keep null.
            state.recommendations?.let { recommendations ->
                setLiveDataValue(this,
                    state.copy(
                        recommendations = ProductRecommendationsMode(
                            headerTxt = recommendations.headerTxt,
                            titleTxt = recommendations.titleTxt,
                            displayMode = recommendations.displayMode,
                            items = recommendations.items
                                .mapIndexed { index, productRecommendationItem ->
                                    ProductRecommendationItem(
                                        productRecommendationItem.id,
                                        productRecommendationItem.model,
                                        productRecommendationItem.imageUrl,
                                        productRecommendationItem.price,
                                        productRecommendationItem.onClick,
                                        productRecommendationItem.subtitles,
                                        productRecommendationItem.isStartingPriceLblVisible,
                                        productRecommendationItem.addToCartBtnState?.copy(
                                            isEnabled = selectedRecommendationIndex == null,
                                            isLoading = index == selectedRecommendationIndex
                                        ),
                                        productRecommendationItem.startingFromLabel,
                                        productRecommendationItem.strikePrice,
                                        productRecommendationItem.reviewRating,
                                        productRecommendationItem.isPriceBlue
                                    )
                                },
                            verticalScrollingAware = recommendations.verticalScrollingAware,
                            onHorizontalRecyclerViewItemVisibleListener = recommendations.onHorizontalRecyclerViewItemVisibleListener
                        )
                    )
                )
            }
        }
    }
}
