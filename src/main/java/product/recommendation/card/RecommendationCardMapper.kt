/*
 * Builds one card item from a ProductRecommendation. The current price goes through
 * PriceFormatter. A reference price, if present, is struck through and placed in a localized
 * template. Offers are joined into one line. The cart button state decides whether the
 * starting-price label shows, and a flag read on each call sets the blue-price style.
 */
package product.recommendation.card

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import app.listing.ProductRecommendation
import app.price.PriceFormatter
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import product.recommendations.ProductRecommendationItem

class RecommendationCardMapper(
    val resources: Resources,
    val isProductCardRevampBluePriceEnabledUseCase: IsProductCardRevampBluePriceEnabledUseCase,
) {

    internal fun mapRecommendation(
        recommendation: ProductRecommendation,
        clickAction: (ProductRecommendation) -> Unit,
        revolveButtonViewState: RevolveButtonViewState?,
    ): ProductRecommendationItem {
        // Read on every call, so a changed flag applies to the next card mapped.
        val isPriceBlue = isProductCardRevampBluePriceEnabledUseCase()
        val discountedPrice = recommendation.price
        val formattedDiscountedPrice = PriceFormatter(discountedPrice)
        // Null without a reference price; the strikethrough spans the whole number formatted by
        // format(2, 2), and the span is applied before the number is inserted into the template.
        val formattedOldPrice = recommendation.referencePrice?.let { oldPrice ->
            SpannableString.valueOf(oldPrice.format(2, 2))
                .apply { setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
                .run {
                    resources.getString(
                        StringResourceIds.product_card_price_when_new_with_affix,
                        this,
                    )
                }
        }
        val offers = recommendation.subtitleElements
        // An empty list gives null rather than ""; for example, ["A", "B"] becomes "A - B".
        val formattedOffers = offers.takeUnless { it.isEmpty() }?.joinToString(" - ")
        // The label shows only when no add-to-cart state is passed.
        val isStartingPriceLblVisible = revolveButtonViewState == null
        // Passing "" fills the placeholder with nothing, leaving only the template's own text.
        val startingPriceFormatter =
            resources.getString(StringResourceIds.shop_product_starting_price_formatter, "")

        // reviewRating becomes null when its count is 0, so cards without reviews show no rating.
        return ProductRecommendationItem(
            id = recommendation.productId,
            model = recommendation.title,
            imageUrl = recommendation.thumbnail,
            price = formattedDiscountedPrice,
            onClick = { clickAction(recommendation) },
            subtitles = formattedOffers,
            isStartingPriceLblVisible = isStartingPriceLblVisible,
            addToCartBtnState = revolveButtonViewState,
            startingFromLabel = startingPriceFormatter,
            strikePrice = formattedOldPrice,
            reviewRating = recommendation.reviewRating?.takeIf { it.count != 0 },
            isPriceBlue = isPriceBlue,
        )
    }
}
