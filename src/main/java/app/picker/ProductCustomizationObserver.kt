/*
 * Renders the observed states of a product customization bottom sheet into the fragment's views,
 * with one instance per observed stream chosen by kind. For a content state, each picker header id
 * maps to a set of four adapters kept in the fragment's picker state and added to its concat
 * adapter. Sets whose ids are gone are detached first, then every listed picker has its set reused
 * or created and its lists submitted. After that, prices, merchant link, seller info block and
 * toolbar are bound and the content is shown. Error states hide the content, and the other kinds
 * drive the add-to-cart button, the loading views and the favorite button.
 */
package app.picker

import android.view.View
import androidx.core.view.isVisible
import app.palette.DimensionResources
import app.product.content.ContentState
import app.product.content.ErrorState
import app.product.content.ProductBase
import app.product.content.ProductCustomizationFavorite
import app.product.content.ProductCustomizationFavoriteNone
import app.product.content.Visible
import app.resources5.ResourceIds
import app.text.setLinkifiedText
import app.util3.RevolveButtonViewState
import app.util.renderState
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment
import dialog2.BottomSheetToolbarUi
import kotlin.jvm.functions.Function1
import picker.PickerAdapters
import picker.PickerBatteryAdapter
import picker.PickerChipViewHolder
import picker.PickerComposeViewHolder
import picker.PickerHeaderViewHolder
import picker.PickerListAdapter
import com.google.android.material.color.MaterialColors

/**
 * Implements Function1 so it can be passed where a one-argument callback is expected; invoke casts
 * the value by kind with as, so a value whose type doesn't match kind throws ClassCastException.
 */
class ProductCustomizationObserver(
    val fragment: ProductCustomizationDialogFragment,
    // 0: content state, 1: add-to-cart button state, 2: loading flag, otherwise: favorite state
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Content and error states are the two ProductBase cases handled; any other value
                // fails the cast.
                val content = value as ProductBase
                when (content) {
                    is ContentState -> {
                        // The picker state's adaptersByKey and concatAdapter outlive each
                        // emission, so a picker seen again reuses its adapters and only the
                        // changed items are diffed.
                        with(fragment.pickerState.value) {
                            // Detach the adapters of pickers that are no longer present
                            val ids = content.pickers.map { it.headerUI.id }.toSet()
                            // Removal detaches the adapters from the concat adapter and drops the
                            // entries from adaptersByKey. A picker that comes back later gets new
                            // adapters that are added again.
                            for (id in adaptersByKey.keys.filter { it !in ids }) {
                                // Each line reads the entry again through a safe call, so the map
                                // entry is dropped only after all four adapters are detached.
                                adaptersByKey[id]?.headerAdapter?.let(concatAdapter::removeAdapter)
                                adaptersByKey[id]?.pickerItemAdapter?.let(concatAdapter::removeAdapter)
                                adaptersByKey[id]?.batteryAdapter?.let(concatAdapter::removeAdapter)
                                adaptersByKey[id]?.chipAdapter?.let(concatAdapter::removeAdapter)
                                adaptersByKey.remove(id)
                            }

                            // Append or update observed pickers
                            for (picker in content.pickers) {
                                // Two pickers with the same header id share one adapter set, and
                                // the later picker's lists replace the earlier one's within the
                                // same emission.
                                val key = picker.headerUI.id
                                val chipItems = picker.chips
                                val batteryItems = picker.batteryUI?.let { listOf(it) }
                                // Example: pickers A and B create eight adapters; a next emission
                                // with B and C removes A's four, reuses B's and adds C's four
                                // after B's in the concat adapter.
                                val adapters = adaptersByKey[key] ?: PickerAdapters(
                                    headerAdapter = PickerListAdapter(
                                        PickerHeaderViewHolder.factory,
                                        PickerListAdapter.headerDiffCallback,
                                        1,
                                    ).also(concatAdapter::addAdapter),
                                    pickerItemAdapter = PickerListAdapter(
                                        PickerChipViewHolder.factory,
                                        PickerListAdapter.itemDiffCallback,
                                        2,
                                    ).also(concatAdapter::addAdapter),
                                    // The battery and chip adapters are created with the picker
                                    // even when it has no such data yet, so a picker that gains
                                    // battery or chips later shows them in their place; an empty
                                    // list shows no row.
                                    batteryAdapter = PickerBatteryAdapter(PickerBatteryAdapter.diffCallback)
                                        .also(concatAdapter::addAdapter),
                                    chipAdapter = PickerListAdapter(
                                        PickerComposeViewHolder.factory,
                                        PickerListAdapter.chipDiffCallback,
                                        0,
                                    ).also(concatAdapter::addAdapter),
                                ).also {
                                    // Stored immediately, so the next emission finds this set and
                                    // skips creation.
                                    adaptersByKey[key] = it
                                }

                                // Set items
                                adapters.headerAdapter.submitList(listOf(picker.headerUI))
                                // Each submitList is diffed against the adapter's previous list
                                // with the diff callback given at creation.
                                adapters.pickerItemAdapter.submitList(picker.items)
                                adapters.batteryAdapter?.submitList(batteryItems.orEmpty())
                                // The chips value is wrapped as a single item, so the chip adapter
                                // shows at most one row per picker, or none when chips is null.
                                adapters.chipAdapter?.submitList(chipItems?.let(::listOf).orEmpty())
                            }

                            with(fragment.binding) {
                                discountText.run {
                                    text = content.discount
                                    // Visibility follows only nullness, so an empty string still
                                    // leaves the view shown.
                                    isVisible = content.discount != null
                                }

                                priceText.run {
                                    text = content.price
                                    isVisible = content.price != null
                                }

                                superscriptPrice.run {
                                    val superscriptUi = content.superscriptPriceUiState
                                    if (superscriptUi != null) {
                                        // Each content emission sets the composable again with the
                                        // current superscript state.
                                        setContent { SuperscriptPrice(superscriptUi) }

                                        visibility = View.VISIBLE
                                    } else {
                                        visibility = View.GONE
                                    }
                                }

                                // The spacer is shown when either price or discount is present and
                                // hidden only when both are null.
                                productCustomizationPriceSpace.isVisible =
                                    content.price != null || content.discount != null
                                val modalMerchant = content.merchant
                                // The placeholder is formatted into the label and the same
                                // placeholder text is marked as the link, e.g. "Sold by %s" with
                                // "Shop" gives "Sold by Shop" with "Shop" linked.
                                productCustomizationMerchantLabel.setLinkifiedText(
                                    text = modalMerchant.label.format(modalMerchant.linkPlaceholder),
                                    linkText = modalMerchant.linkPlaceholder,
                                    linkColor = fragment.context?.let {
                                        // With no context the link color is null; otherwise the
                                        // theme attribute is resolved, falling back to 0 if it is
                                        // missing.
                                        MaterialColors.getColor(it, ResourceIds.text_static_default_hi, 0)
                                    },
                                    linkClickListener = { modalMerchant.onLinkClick() },
                                )
                                // There is no else branch, so a null block state leaves the
                                // previously set content in place.
                                content.sellersCommentInfoBlockState?.let { infoBlock ->
                                    sellersCommentInfoBlock.setContent { InfoBlockComposable(infoBlock) }
                                }
                                fragment.renderToolbar(content.toolbar)
                                // These three lines undo what the error branch hides, so a content
                                // state after an error shows the content again.
                                productCustomizationStickyBar.isVisible = true
                                productCustomizationPickerContentGroup.isVisible = true
                                productCustomizationErrorBlock.isVisible = false
                            }
                        }
                    }
                    is ErrorState -> {
                        with(fragment.binding) {
                            // The error block's own visibility is not set here; only its content
                            // is rendered from the error params.
                            productCustomizationStickyBar.isVisible = false
                            productCustomizationPickerContentGroup.isVisible = false
                            productCustomizationErrorBlock.render(content.params)
                        }
                    }
                }::class
            }
            1 -> {
                val state = value as RevolveButtonViewState
                // The button state is passed through unchanged to renderState for the add-to-cart
                // view.
                renderState(fragment.binding.productCustomizationAddToCart, state, true)
            }
            2 -> {
                val isLoading = value as Boolean
                with(fragment.binding) {
                    // The sticky bar is also set visible by each content state, but the container
                    // is shown again only when this flag turns false.
                    productCustomizationContainer.isVisible = !isLoading
                    productCustomizationLoading.isVisible = isLoading
                    productCustomizationStickyBar.isVisible = !isLoading
                }
                if (isLoading) {
                    // Clearing the toolbar happens only when loading starts; when loading ends the
                    // toolbar stays empty until the next content state renders it.
                    fragment.renderToolbar(BottomSheetToolbarUi(null))
                }
            }
            else -> {
                // A null value matches neither branch, so the favorite views keep their previous
                // state.
                val favorite = value as ProductCustomizationFavorite?
                if (favorite != null) {
                    when (favorite) {
                        ProductCustomizationFavoriteNone -> {
                            // The none state removes the favorite's margin and hides both the
                            // button and its progress indicator.
                            fragment.updateFavoriteMargin(DimensionResources.margin_0dp)
                            with(fragment.binding) {
                                productCustomizationFavoriteButton.isVisible = false
                                productCustomizationFavoriteProgress.isVisible = false
                            }
                        }
                        is Visible -> {
                            fragment.updateFavoriteMargin(DimensionResources.margin_8dp)
                            fragment.binding.productCustomizationFavoriteProgress.isVisible = favorite.isLoading
                            fragment.binding.productCustomizationFavoriteButton.run {
                                // INVISIBLE keeps the button's layout space while the progress
                                // indicator is shown, so the surrounding layout doesn't shift.
                                visibility = if (favorite.isLoading) View.INVISIBLE else View.VISIBLE
                                // The click listener and clickability are replaced on each
                                // emission with the current favorite's values.
                                setOnClickListener { favorite.onClick() }
                                isClickable = favorite.isClickable
                                // Observers earlier added to isFavorite for the view lifecycle are
                                // removed before one observer is added for this emission.
                                favorite.isFavorite.removeObservers(fragment.viewLifecycleOwner)
                                // The button's selected state then follows isFavorite until the
                                // view lifecycle ends or the next emission removes this observer.
                                favorite.isFavorite.observe(fragment.viewLifecycleOwner) { isSelected = it }
                            }
                        }
                    }
                }
            }
        }
    }
}
