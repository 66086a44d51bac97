/*
 * SealedBase state for an unavailable product: pictures with current index, brand, title, optional
 * ratings, two recommendation blocks and a call-to-action command.
 */
package app.core.model

import app.favorites2.PageCommand
import com.jalnerio.shared.components.recommendation.ProductRecommendationBlock

data class OutOfStock(
    val pictures: ArrayList<Any>,
    val pictureIdx: Int,
    val brand: String,
    val title: String,
    val modelRatings: ProductModelRatings?,
    val recommendations: ProductRecommendationBlock,
    val history: ProductRecommendationBlock,
    val onCtaClicked: PageCommand,
) : SealedBase()
