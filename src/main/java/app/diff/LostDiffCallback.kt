package app.diff

import android.net.Uri
import app.account.dialog.NotificationItemUiState
import app.buyback.shipping.BuybackShippingModeUiItem
import app.buyback.state2.InstructionUiState
import app.checkout.receipt.Offer
import app.checkout5.CartFooterItem
import app.checkout5.CartInfoBlockItem
import app.checkout5.CartOutOfStockItem
import app.checkout5.CartProductItem
import app.checkout5.CartSwapItem
import app.checkout5.CartTotalPriceCtaItem
import app.checkout5.Condition
import app.core.base.FilterListItem
import app.details.DetailsHeaderItem
import app.form.FormField
import app.form.FormItem
import app.gallery.GalleryItem
import app.instances.BuybackSaleUiItem
import app.searchcategory.SearchCategoryItem
import app.selection.SelectableItem
import buyback.identitydocument.IdentityDocumentTypeChoiceItem
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.shared.components.recommendation.RecommendationSection
import diagnosis.ui.Item
import diagnosis.ui.TitleColoredItem
import mapping.OrderLineCardUiModel
import offer.details.model.OfferDetailsUiState
import ordered.items.OrderedItem
import androidx.recyclerview.widget.c_2

/**
 * The kinds of the R8 lambda group DiffCallback that no file builds the callback with (moved out of
 * it, bodies unchanged): list-item comparisons for item types that are lost or have other fields in
 * this code (recommendation sections, form items, cart lines, details headers, gallery items, buyback sale
 * items). They are kept out of the build; DiffCallback now throws for these kinds.
 * Kinds 16, 18, 20, 21 and 22 are built (the cart's adapters; 20 is CartOutOfStockAdapter's
 * DIFF_CALLBACK, which FactoryFunction kind 10 builds); their bodies here are the first commit's, of
 * another version of the cart rows, and DiffCallback compares those rows whole.
 */
class LostDiffCallback(
    val kind: Int
) : c_2<Any>() {

    // Whether both items show the same content.
    override fun a(
        oldItem: Any,
        newItem: Any,
    ): Boolean = when (kind) {
        // The first commit's body of kind 22, of another version of the cart total row (its fields
        // are not CartTotalPriceCtaItem's); the live kind compares the whole item.
        22 -> (oldItem as CartTotalPriceCtaItem).totalPrice == (newItem as CartTotalPriceCtaItem).totalPrice && oldItem.shippingPrice == newItem.shippingPrice && oldItem.discount == newItem.discount && oldItem.isEnabled == newItem.isEnabled && oldItem.isLoading == newItem.isLoading && oldItem.subtotal == newItem.subtotal && oldItem.ctaLabel == newItem.ctaLabel
        8 -> {
            oldItem as RecommendationSection
            newItem as RecommendationSection

            with(oldItem.products) {
                // The size check comes first because getOrNull yields null past the end, and the
                // elvis then counts a missing product as matching.
                size == newItem.products.size && withIndex()
                    .all { newItem.products.getOrNull(it.index)?.areContentsSame(it.value) ?: true }
            }
        }
        // Items that are FormItem but not FormField both cast to null, so any two such items
        // compare equal here and in b.
        12 -> (oldItem as FormItem) as? FormField == (newItem as FormItem) as? FormField
        16 -> {
            oldItem as CartProductItem
            newItem as CartProductItem

            oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle && oldItem.price == newItem.price &&
                oldItem.imageUrl == newItem.imageUrl && oldItem.quantity == newItem.quantity &&
                oldItem.maxQuantity == newItem.maxQuantity && oldItem.isLoading == newItem.isLoading &&
                oldItem.conditions.size == newItem.conditions.size &&
                oldItem.conditions.withIndex().all { it.value.hasSameContent(newItem.conditions[it.index]) } &&
                oldItem.badge == newItem.badge
        }
        18 -> (oldItem as CartInfoBlockItem).title == (newItem as CartInfoBlockItem).title && oldItem.message == newItem.message
        19 -> (oldItem as Condition).hasSameContent(newItem as Condition)
        20 -> {
            oldItem as CartOutOfStockItem
            newItem as CartOutOfStockItem

            oldItem.title == newItem.title && oldItem.message == newItem.message &&
                oldItem.primaryButton.isEnabled == newItem.primaryButton.isEnabled &&
                oldItem.primaryButton.isLoading == newItem.primaryButton.isLoading &&
                oldItem.secondaryButton.isEnabled == newItem.secondaryButton.isEnabled &&
                oldItem.secondaryButton.isLoading == newItem.secondaryButton.isLoading
        }
        21 -> (oldItem as CartSwapItem).id == (newItem as CartSwapItem).id && oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle && oldItem.description == newItem.description && oldItem.price == newItem.price && oldItem.imageUrl == newItem.imageUrl && oldItem.isSelected == newItem.isSelected
        11 -> (oldItem as BuybackSaleUiItem) == (newItem as BuybackSaleUiItem)
        25 -> (oldItem as DetailsHeaderItem) == (newItem as DetailsHeaderItem)
        else -> (oldItem as GalleryItem).id == (newItem as GalleryItem).id
    }

    // Whether both items stand for the same entry.
    override fun b(
        oldItem: Any,
        newItem: Any,
    ): Boolean = when (kind) {
        8 -> (oldItem as RecommendationSection).id == (newItem as RecommendationSection).id
        12 -> (oldItem as FormItem) as? FormField == (newItem as FormItem) as? FormField
        16 -> {
            val a = oldItem as CartProductItem
            val b = newItem as CartProductItem
            a.productId == b.productId
        }
        18 -> (oldItem as CartInfoBlockItem).id == (newItem as CartInfoBlockItem).id
        // Conditions are told apart by duration alone, so two conditions with the same duration
        // are treated as one entry.
        19 -> (oldItem as Condition).durationMillis == (newItem as Condition).durationMillis
        20 -> (oldItem as CartOutOfStockItem).id == (newItem as CartOutOfStockItem).id
        21 -> (oldItem as CartSwapItem).id == (newItem as CartSwapItem).id
        11 -> (oldItem as BuybackSaleUiItem).sale.id == (newItem as BuybackSaleUiItem).sale.id
        25 -> (oldItem as DetailsHeaderItem).id == (newItem as DetailsHeaderItem).id
        else -> throw IllegalArgumentException("Unknown diff kind $kind")
    }
}
