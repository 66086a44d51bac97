/*
 * Turns one search list entry into a UI list item: a header with a pluralized product count, an
 * empty card, or a product card. For a product it works out the comparison selection from the
 * toggle state and builds the price texts from resources. It then picks the click action from the
 * comparison state, and keeps ratings, colors and storage variants only when present.
 */
package app.shop.search

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import comparison.ComparisonAction
import images.RemoteImage
import pricing.PriceText
import productcard.ComparisonSelection
import productcard.ProductCardSpec
import productcard.ProductVariant
import comparison.state.SearchComparisonToggleState
import searchresult.ProductCardAction
import app.search.results.SearchHeaderItem
import app.search.results.SearchListItem
import searchresult.SearchListItemNone
import searchresult.SearchProductItem
import app.revolve2.HeaderItem
import searchui.ListItem
import searchui.ProductItem
import searchui.SearchCardEmpty
import shop.R
import kotlinx.collections.immutable.toImmutableList

internal suspend fun SearchViewModel.mapSearchItem(item: SearchListItem, comparisonToggleState: SearchComparisonToggleState?): ListItem {
    // Reads the mapper that loadSearch assigns, and takes every string from that mapper's
    // resources.
    val mapper = itemsMapper
    val res = mapper.resources
    return when (item) {
        is SearchHeaderItem -> HeaderItem(res.getQuantityString(R.plurals.shop_search_product_header, item.itemCount, item.itemCount))
        is SearchProductItem -> {
            val product = item.product
            // A null toggle state and a toggle that is off both give null here, so the card then
            // has no comparison selection.
            val selectedCards = if (comparisonToggleState != null && comparisonToggleState.isToggled) {
                comparisonToggleState.selectedCards
            } else {
                null
            }

            // Selection state is only offered while comparing
            val comparison = if (selectedCards != null) {
                val isSelected = selectedCards.any { searchCard ->
                    searchCard.uuid == product.uuid
                }

                // A selected card stays enabled so it can be deselected. An unselected card is
                // enabled only while fewer than two are selected: with two selected, it is
                // disabled.
                val isSelectedEnabled = isSelected || selectedCards.size < 2

                ComparisonSelection(isSelectedEnabled, isSelected, ProductCardAction(mapper, product, 0))
            } else {
                null
            }

            val imageUrl = RemoteImage(product.imageUrl)
            val title = res.getString(R.string.product_card_price_starting_from)
            val priceText = PriceText(product.price)
            val price = res.getString(
                R.string.product_card_price_when_new_with_affix,
                product.priceNew.formatAmount(2, 2)
            )

            val cancelled = SpannableString.valueOf(price).apply {
                setSpan(StrikethroughSpan(), 0, (0..length).last, 17)
            }.toString()

            // Comparing with an enabled card gives a comparison action, and not comparing at all
            // gives the normal product card action. A disabled card in comparison mode gets null,
            // so tapping it does nothing.
            val onClick = if (comparison != null && comparison.isEnabled) {
                ComparisonAction(4, comparison)
            } else if (comparison == null) {
                ProductCardAction(mapper, product, 1)
            } else {
                null
            }

            val rating = product.rating
            // An empty rating gives null for both the average and the count, so no rating is
            // shown.
            val ratingAverage = rating?.takeIf { it.count() != 0 }?.average()
            val ratingCount = rating?.takeIf { it.count() != 0 }?.count()

            // Colors are kept only when there are more than two. With two or fewer, colors is
            // null.
            val colors = product.colors?.takeIf { it.size > 2 }?.map { it.hex }?.let { colors ->
                colors.toImmutableList()
            }

            val variants = ArrayList<ProductVariant>()
            // A storage variant is added only when the product has storage values, so the list
            // holds zero or one entries.
            product.variants.storage?.let { values ->
                variants.add(
                    ProductVariant(
                        res.getString(R.string.product_card_variant_storage),
                        values.toImmutableList()
                    )
                )
            }

            val variantList = variants.toImmutableList()
            val overrideTheme = mapper.overrideTheme
            val spec = ProductCardSpec(
                imageUrl = imageUrl,
                title = product.name,
                priceLabel = title,
                price = priceText,
                strikethroughPrice = cancelled,
                onClick = onClick,
                rating = ratingAverage,
                ratingCount = ratingCount,
                colors = colors,
                variants = variantList,
                overrideTheme = overrideTheme,
                comparison = comparison
            )

            ProductItem(spec)
        }

        is SearchListItemNone -> SearchCardEmpty
    }
}
