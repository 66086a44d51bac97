/*
 * Holds what a product page shows in its normal state: pictures with the current index, product
 * details, ratings, reviews, recommendation blocks, favorites, reassurance and offer items, plus
 * click and visibility callbacks. It is a SealedBase state, like Error and OutOfStock.
 */
package app.core.model

import com.jalnerio.shared.components.recommendation.ProductRecommendationBlock
import com.jalnerio.shared.components.favorites.button.FavoriteButton
import offer.AddToCartBatch
import collections.CarouselItems

data class Content(
    val pictures: List<Any?>,
    val pictureIdx: Int,
    val productInformation: ProductInformation,
    val pickModelButton: ProductPageButton?,
    val warrantyClickEvent: () -> Unit,
    val specificationsClickEvent: () -> Unit,
    val stickyHeader: ProductStickyHeader,
    val questionsBlock: () -> Unit,
    val modelRatings: ProductModelRatings?,
    val tags: List<Any?>?,
    val productReviews: ProductModelReviewRow,
    val cousins: ProductRecommendationBlock,
    val history: ProductRecommendationBlock,
    val onBundleBannerVisible: () -> Unit,
    val favoriteButton: FavoriteButton?,
    val reassuranceUi: CarouselItems,
    val offerUi: AddToCartBatch,
) : SealedBase()
