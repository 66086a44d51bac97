package app.diff

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import app.account.dialog.NotificationItemUiState
import app.buyback.shipping.BuybackShippingModeUiItem
import app.buyback.state2.InstructionUiState
import app.checkout.receipt.Offer
import app.checkout5.CartFooterItem
import app.checkout5.CartInfoBlockItem
import app.checkout5.CartOutOfStockWithReplacementOfferItem
import app.checkout5.CartProductItem
import app.checkout5.CartSwapItem
import app.checkout5.CartTotalPriceCtaItem
import app.checkout5.Condition
import app.core.base.FilterListItem
import app.details.DetailsRowItem
import app.searchcategory.SearchCategoryItem
import app.selection.SelectableItem
import buyback.identitydocument.IdentityDocumentTypeChoiceItem
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import diagnosis.ui.Item
import diagnosis.ui.TitleColoredItem
import mapping.OrderLineCardUiModel
import offer.details.model.OfferDetailsUiState
import ordered.items.OrderedItem

/**
 * One callback serves many lists; kind picks the element type, and both methods cast to it, so a
 * list fed items of another type throws ClassCastException.
 */
class DiffCallback(
    val kind: Int
) : DiffUtil.ItemCallback<Any>() {

    // Whether both items show the same content.
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = when (kind) {
        0 -> (oldItem as OfferDetailsUiState).text == (newItem as OfferDetailsUiState).text && oldItem.description == newItem.description
        1 -> (oldItem as InstructionUiState).title == (newItem as InstructionUiState).title && oldItem.linkText == newItem.linkText && oldItem.description == newItem.description
        2 -> (oldItem as OrderedItem).title == (newItem as OrderedItem).title && oldItem.description == newItem.description && oldItem.button == newItem.button
        // Values are compared after toInt, so 1 and 1.9, or an Int and a Long of the same low
        // bits, count as equal.
        3 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        4 -> (oldItem as SearchCategoryItem) == (newItem as SearchCategoryItem)
        5 -> (newItem as NotificationItemUiState).id == (oldItem as NotificationItemUiState).id && newItem.listItemUiState == oldItem.listItemUiState
        6 -> (oldItem as IdentityDocumentTypeChoiceItem).title == (newItem as IdentityDocumentTypeChoiceItem).title && oldItem.isChecked == newItem.isChecked
        7 -> (oldItem as OrderLineCardUiModel) == (newItem as OrderLineCardUiModel)
        // Kinds 8, 11, 12 and 25 and the last branch (no live file builds this callback
        // with them) live in the kept-out part of this class (outside the build).
        8, 11, 12, 25 -> throw IllegalArgumentException("Unknown diff kind $kind")
        // The cart line's option rows (CartActionViewHolder): each row says which row it matches.
        19 -> (oldItem as Condition).isCompatibleWith(newItem as Condition)
        // Guess (16, 18, 21: the cart's product, info block and swap rows): the
        // first commit's bodies (in the kept-out part) read fields of another version of these rows;
        // the whole item is compared, as kinds 17 and 22 do, so a new item with new click lambdas is
        // rebound.
        16 -> (oldItem as CartProductItem) == (newItem as CartProductItem)
        // CartOutOfStockAdapter's rows are the out-of-stock items with a replacement offer.
        20 -> (oldItem as CartOutOfStockWithReplacementOfferItem) == (newItem as CartOutOfStockWithReplacementOfferItem)
        18 -> (oldItem as CartInfoBlockItem) == (newItem as CartInfoBlockItem)
        21 -> (oldItem as CartSwapItem) == (newItem as CartSwapItem)
        9 -> {
            (oldItem as SelectableItem).id == (newItem as SelectableItem).id && oldItem.isEnabled == newItem.isEnabled && oldItem.isSelected == newItem.isSelected
        }
        10 -> (oldItem as String) == (newItem as String)
        13 -> (oldItem as FilterListItem).title == (newItem as FilterListItem).title && oldItem.selection == newItem.selection
        14 -> (oldItem as ListItemUiState) == (newItem as ListItemUiState)
        15 -> (oldItem as BuybackShippingModeUiItem).id == (newItem as BuybackShippingModeUiItem).id && oldItem.isChecked == newItem.isChecked && oldItem.isEnabled == newItem.isEnabled && oldItem.description == newItem.description && oldItem.tag == newItem.tag && oldItem.name == newItem.name
        17 -> (oldItem as CartFooterItem) == (newItem as CartFooterItem)
        // Guess: the row's fields are those of another version of the item (total, shipping,
        // discount, subtotal, CTA label); the whole item is compared, as kinds 4 and 17 do, so a
        // new item with new click lambdas is rebound.
        22 -> (oldItem as CartTotalPriceCtaItem) == (newItem as CartTotalPriceCtaItem)
        23 -> (oldItem as Offer).matches(newItem as Offer)
        24 -> (oldItem as Uri) == (newItem as Uri)
        26 -> (oldItem as DetailsRowItem).id == (newItem as DetailsRowItem).id && oldItem.label == newItem.label && oldItem.isHighlighted == newItem.isHighlighted && oldItem.value == newItem.value
        27 -> (oldItem as Item) == (newItem as Item)
        28 -> (oldItem as TitleColoredItem) == (newItem as TitleColoredItem)
        else -> throw IllegalArgumentException("Unknown diff kind $kind")
    }

    // Whether both items stand for the same entry.
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean = when (kind) {
        // Whole-object equality as identity means any content change makes the row a new entry, so
        // it is removed and inserted rather than rebound.
        0 -> (oldItem as OfferDetailsUiState) == (newItem as OfferDetailsUiState)
        1 -> (oldItem as InstructionUiState).title == (newItem as InstructionUiState).title
        2 -> (oldItem as OrderedItem) == (newItem as OrderedItem)
        3 -> (oldItem as Number).toInt() == (newItem as Number).toInt()
        // Two categories sharing a title are taken as one entry; a then uses full equality to
        // decide a rebind.
        4 -> (oldItem as SearchCategoryItem).title == (newItem as SearchCategoryItem).title
        5 -> (oldItem as NotificationItemUiState).id == (newItem as NotificationItemUiState).id
        6 -> (oldItem as IdentityDocumentTypeChoiceItem).title == (newItem as IdentityDocumentTypeChoiceItem).title
        // The card model's one identifier is orderId (OrderLineMapper sets it from the user order line's orderId).
        7 -> (oldItem as OrderLineCardUiModel).orderLineUIModel.orderId == (newItem as OrderLineCardUiModel).orderLineUIModel.orderId
        // Kinds 8, 11, 12 and 25 (no live file builds this callback with them) live
        // in the kept-out part of this class (outside the build).
        8, 11, 12, 25 -> throw IllegalArgumentException("Unknown diff kind $kind")
        // Option rows are told apart by their change key (durationMillis).
        19 -> (oldItem as Condition).durationMillis == (newItem as Condition).durationMillis
        // The cart rows are told apart by id (the first commit's 16 compared the product id, a
        // field of the other version).
        16 -> (oldItem as CartProductItem).id == (newItem as CartProductItem).id
        20 -> (oldItem as CartOutOfStockWithReplacementOfferItem).id == (newItem as CartOutOfStockWithReplacementOfferItem).id
        18 -> (oldItem as CartInfoBlockItem).id == (newItem as CartInfoBlockItem).id
        21 -> (oldItem as CartSwapItem).id == (newItem as CartSwapItem).id
        9 -> (oldItem as SelectableItem).id == (newItem as SelectableItem).id
        10 -> (oldItem as String) == (newItem as String)
        13 -> (oldItem as FilterListItem).id == (newItem as FilterListItem).id
        // Matched by text only; a duplicate text in one list makes the matching ambiguous.
        14 -> (oldItem as ListItemUiState).text == (newItem as ListItemUiState).text
        15 -> (oldItem as BuybackShippingModeUiItem).id == (newItem as BuybackShippingModeUiItem).id
        17 -> (oldItem as CartFooterItem).id == (newItem as CartFooterItem).id
        22 -> (oldItem as CartTotalPriceCtaItem).id == (newItem as CartTotalPriceCtaItem).id
        // Offers never count as the same entry, so every refresh replaces all rows and a is never
        // called for kind 23.
        23 -> false
        24 -> (oldItem as Uri) == (newItem as Uri)
        26 -> (oldItem as DetailsRowItem).id == (newItem as DetailsRowItem).id
        27 -> (oldItem as Item).title == (newItem as Item).title
        28 -> (oldItem as TitleColoredItem).title == (newItem as TitleColoredItem).title
        else -> true
    }
}
