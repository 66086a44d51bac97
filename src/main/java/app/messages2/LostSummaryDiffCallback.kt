package app.messages2

import cards.CardItem
import records.RecordItem
import tiles.TileItem
import headers.HeaderItem
import listing.ListingCard
import listing.ListingItem
import listing.ListingRow
import addressform.AddressFormContract
import details.DetailItem
import selection.SelectableItem

/**
 * Kinds 6, 7, 17 and 18 of the R8-merged item callback SummaryDiffCallback (moved out of it, bodies
 * unchanged): no file constructs SummaryDiffCallback with these kinds, and their item types
 * (RecordItem, HeaderItem, TileItem, CardItem) exist nowhere. Kept out of the build.
 * Kinds 9, 11 and 12 (ListingRow, ListingCard, ListingItem: lost types) are built only in the companions
 * of picker.PickerBatteryAdapter and picker.PickerListAdapter, which only app.picker.ProductCustomizationObserver
 * (and its PickerAdapters holder) uses, a file nothing references. Those constructions count as none.
 * Kind 15 here is the first commit's body over the lost addressform.AddressFormContract (another version's
 * payment method row); the live kind 15 (payment.methods.dialog.PaymentMethodAdapter's rows) compares this
 * version's payment.state.PaymentMethodItem.
 */
class LostSummaryDiffCallback(val type: Int) {

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // The first commit's bodies of kinds 4 and 14, of another version (DetailItem and
            // SelectableItem rows); the live kinds compare BrimeTixItem and AlertItemUiState.
            4 -> {
                val before = oldItem as DetailItem
                val after = newItem as DetailItem
                // Only these four fields trigger a rebind; changes to any other DetailItem field
                // are not shown until the row rebinds for another reason.
                after.title == before.title
                    && after.subtitle == before.subtitle
                    && after.description == before.description
                    && after.isSelected == before.isSelected
            }
            14 -> {
                val before = oldItem as SelectableItem
                val after = newItem as SelectableItem
                before.id == after.id
                    && before.title == after.title
                    && before.subtitle == after.subtitle
                    && before.icon == after.icon
                    && before.isSelected == after.isSelected
            }
            6 -> (oldItem as RecordItem) == (newItem as RecordItem)
            7 -> {
                val before = oldItem as HeaderItem
                val after = newItem as HeaderItem
                before.title == after.title && before.subtitle == after.subtitle
            }
            9 -> {
                val before = oldItem as ListingRow
                val after = newItem as ListingRow
                before.type == after.type
                    && before.isChecked == after.isChecked
                    && before.id == after.id
                    && before.title == after.title
                    && before.position == after.position
            }
            11 -> (oldItem as ListingCard).isSameAs(newItem as ListingCard)
            12 -> {
                val before = oldItem as ListingItem
                val after = newItem as ListingItem
                // Fields outside this list do not count as a content change for a listing item.
                after.isSelected == before.isSelected
                    && after.isEnabled == before.isEnabled
                    && after.id == before.id
                    && after.title == before.title
                    && after.subtitle == before.subtitle
                    && after.imageUrl == before.imageUrl
                    && after.description == before.description
                    && after.quantity == before.quantity
                    && after.price == before.price
                    && after.label == before.label
                    && after.badge == before.badge
            }
            15 -> (oldItem as AddressFormContract) == (newItem as AddressFormContract)
            17 -> (oldItem as TileItem) == (newItem as TileItem)
            18 -> {
                val before = oldItem as CardItem
                val after = newItem as CardItem
                after.type == before.type
                    && after.id == before.id
                    && after.title == before.title
                    && after.subtitle == before.subtitle
                    && after.description == before.description
                    && after.imageUrl == before.imageUrl
                    && after.isSelected == before.isSelected
                    && after.isEnabled == before.isEnabled
            }
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // The first commit's kinds 4 and 14 (the other version's rows, above).
            4 -> (oldItem as DetailItem).id == (newItem as DetailItem).id
            14 -> (oldItem as SelectableItem).id == (newItem as SelectableItem).id
            6 -> (oldItem as RecordItem).id == (newItem as RecordItem).id
            // Header identity is full equality, so a changed header is treated as removed and
            // re-added rather than updated.
            7 -> (oldItem as HeaderItem) == (newItem as HeaderItem)
            9 -> (oldItem as ListingRow).id == (newItem as ListingRow).id
            11 -> (oldItem as ListingCard).isSameAs(newItem as ListingCard)
            12 -> (oldItem as ListingItem).id == (newItem as ListingItem).id
            15 -> (oldItem as AddressFormContract).id == (newItem as AddressFormContract).id
            17 -> (oldItem as TileItem).id == (newItem as TileItem).id
            18 -> (oldItem as CardItem).id == (newItem as CardItem).id
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
