/*
 * Maps values from an upstream flow into UI state and forwards each result to a downstream
 * collector, with the branch fixed at construction by mode. Mode 0 turns an item count into a
 * header string, and any other mode turns a comparison toggle state into the product selection
 * modal or null. The modal shows the first selected card, then either the second card or a
 * placeholder. With exactly two cards it also gets a compare button whose action opens a
 * comparison screen, built here from both cards' ratings, variant options, colors and category
 * rows. Every action in the result calls back into the shared view model.
 */
package app.shop.search

import android.content.res.Resources
import app.comparison.ComparisonMappings
import app.comparison2.ComparisonHeaderProductUiState
import app.image.UrlImageResource
import app.mapper.DeliveryMethodListFactory
import app.price.PriceFormatter
import app.product.ColorOption
import app.resources.R
import app.revolve.button.RevolveButtonState
import app.ui.rating.ComparisonColorItemUIState
import app.ui.rating.ComparisonRatingItemUIState
import app.ui.rating.ComparisonVariantOptionsItemUIState
import comparison.state.ColorsState
import comparison.state.ComparisonScreenHeaderUIState
import comparison.state.ComparisonScreenUIState
import comparison.state.RatingsState
import comparison.state.SearchComparisonToggleState
import comparison.state.VariantOptionsState
import kotlinx.coroutines.flow.FlowCollector
import ui.selectionmodal.ProductSelectionModalUIState
import ui.selectionmodal.SelectionModalCta
import ui.selectionmodal.product.ProductCard
import ui.selectionmodal.product.ProductPlaceholder

internal class SearchStateCollector2(
    private val downstream: FlowCollector,
    private val viewModel: SearchViewModel,
    private val mode: Int
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val rawCount = (value as Int).toInt()
                val resources = viewModel.itemsMapper.resources as Resources
                // Example: a count of 0 gives the empty-search title, while a count of 3 picks the
                // plural form for 3 and also formats 3 into that string.
                downstream.emit(
                    if (rawCount == 0)
                        resources.getString(R.string.shop_search_empty_title)
                    else {
                        resources.getQuantityString(
                            R.plurals.shop_search_product_header,
                            rawCount,
                            rawCount
                        )
                    }
                )
            }

            else -> {
                // A toggle with no selected cards becomes null here, so the modal state emitted
                // below is null.
                val selectionState =
                    (value as SearchComparisonToggleState).takeIf { it.selectedCards.isNotEmpty() }

                // More than two selected cards also yields null, so the modal only ever holds one
                // or two cards.
                val state: ProductSelectionModalUIState? = selectionState?.let { toggle ->
                    if (toggle.selectedCards.isEmpty() || toggle.selectedCards.size > 2) return@let null
                    val first = toggle.selectedCards.first()

                    // Tapping the first card removes that card from the comparison.
                    val current = ProductCard(
                        title = first.name,
                        photo = first.imageUrl,
                        action = { viewModel.removeFromComparison(first) }
                    )
                    // With two cards the second slot is the last card, removable the same way;
                    // with one card it shows the placeholder text instead.
                    val other =
                        if (toggle.selectedCards.size == 2) {
                            toggle.selectedCards.last().let { card ->
                                ProductCard(
                                    title = card.name,
                                    photo = card.imageUrl,
                                    action = { viewModel.removeFromComparison(card) }
                                )
                            }
                        } else {
                            ProductPlaceholder(
                                text = viewModel.resources.getString(R.string.search_comparison_tool_selection_modal_placeholder)
                            )
                        }

                    // The compare button exists only with exactly two cards; with a single card
                    // the modal gets no CTA.
                    val compareCta =
                        if (toggle.selectedCards.size == 2) {
                            // The comparison screen state is built now, when the modal state is
                            // made, not when the button is tapped. The tap then opens the
                            // comparison with the selected cards and that prebuilt state.
                            SelectionModalCta(
                                text = viewModel.resources.getString(R.string.search_comparison_tool_selection_modal_cta),
                                action = toggle.selectedCards
                                    .takeIf { it.size == 2 }
                                    ?.let { selectedCards ->
                                        val left = selectedCards.first()
                                        val right = selectedCards.last()

                                        // A ratings row needs both averages. For example, 4.5
                                        // against a card with no review rating drops the row
                                        // entirely rather than showing one side.
                                        val leftRating = left.reviewRating?.average
                                        val rightRating = right.reviewRating?.average
                                        val ratings = if (leftRating != null && rightRating != null) {
                                            RatingsState(
                                                ComparisonRatingItemUIState(
                                                    leftRating,
                                                    rightRating
                                                )
                                            )
                                        } else null

                                        // Each card's variant options go through
                                        // DeliveryMethodListFactory.toFormFields, and the row
                                        // appears only when both cards have options.
                                        val leftOptions = left.variants.options?.let {
                                            DeliveryMethodListFactory.toFormFields(it)
                                        }
                                        val rightOptions = right.variants.options?.let {
                                            DeliveryMethodListFactory.toFormFields(it)
                                        }
                                        val variantOptions = if (leftOptions != null && rightOptions != null) {
                                            VariantOptionsState(
                                                ComparisonVariantOptionsItemUIState(
                                                    leftOptions,
                                                    rightOptions
                                                )
                                            )
                                        } else null

                                        // Colors are reduced to each ColorOption's value before
                                        // conversion; as with the rows above, both cards must have
                                        // colors or the row is left out.
                                        val leftColors = left.colors?.let { colorItems ->
                                            DeliveryMethodListFactory.toFormFields(
                                                colorItems.map(ColorOption::value)
                                            )
                                        }
                                        val rightColors = right.colors?.let { colorItems ->
                                            DeliveryMethodListFactory.toFormFields(
                                                colorItems.map(ColorOption::value)
                                            )
                                        }
                                        val colors = if (leftColors != null && rightColors != null) {
                                            ColorsState(
                                                ComparisonColorItemUIState(
                                                    leftColors,
                                                    rightColors
                                                )
                                            )
                                        } else null

                                        // Category-specific comparison rows, keyed by the first card's category id
                                        val rows = when (left.catId) {
                                            // Only the first card's catId chooses the mappings, so
                                            // a pair from different categories uses the left
                                            // card's set. Ids 110 and 528 share the macbook
                                            // mappings, and any id not listed adds no category
                                            // rows.
                                            110, 528 -> ComparisonMappings.buildComparisonRows(
                                                viewModel,
                                                selectedCards,
                                                ComparisonMappings.macbookScoreMappings,
                                                ComparisonMappings.macbookMiscMappings
                                            )

                                            2 -> ComparisonMappings.buildComparisonRows(
                                                viewModel,
                                                selectedCards,
                                                ComparisonMappings.smartphoneScoreMappings,
                                                ComparisonMappings.smartphoneMiscMappings
                                            )

                                            5 -> ComparisonMappings.buildComparisonRows(
                                                viewModel,
                                                selectedCards,
                                                ComparisonMappings.ipadScoreMappings,
                                                ComparisonMappings.ipadMiscMappings
                                            )

                                            else -> emptyList()
                                        }

                                        // One header per card, in selection order: the name, the
                                        // price wrapped in PriceFormatter, priceInfo formatted
                                        // with arguments 2 and 2, and the image URL as an image
                                        // resource.
                                        val headerCards = selectedCards.map { selectedCard ->
                                            ComparisonHeaderProductUiState(
                                                selectedCard.name,
                                                PriceFormatter(selectedCard.price),
                                                selectedCard.priceInfo.format(2, 2),
                                                UrlImageResource(selectedCard.imageUrl)
                                            )
                                        }

                                        // The header takes the first and last cards as its two
                                        // sides. tableState puts the optional rows in the order
                                        // ratings, variant options, colors, followed by the
                                        // category rows. For example, with only colors present and
                                        // an unlisted catId, it holds just the colors row. cards
                                        // gives one button per card, each opening that card's
                                        // detail.
                                        ComparisonScreenUIState(
                                            header = ComparisonScreenHeaderUIState(
                                                headerCards.first(),
                                                headerCards.last()
                                            ),
                                            tableState = listOfNotNull(ratings, variantOptions, colors) + rows,
                                            cards = selectedCards.map { selectedCard ->
                                                RevolveButtonState(
                                                    text = viewModel.resources.getString(R.string.comparison_tool_modal_cta),
                                                    onClick = { viewModel.openProductDetail(selectedCard) }
                                                )
                                            }
                                        )
                                    }
                                    ?.let { comparisonState ->
                                        { viewModel.openComparison(toggle.selectedCards, comparisonState) }
                                    } ?: {}
                            )
                        } else null

                    // The modal pairs the first card with the second card or the placeholder, plus
                    // the CTA or null.
                    ProductSelectionModalUIState(current, other, compareCta)
                }
                // Null is forwarded too, so downstream sees the modal cleared when the selection
                // is empty or holds more than two cards.
                downstream.emit(state)
            }
        }
    }
}
