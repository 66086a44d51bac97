package app.messages2

import blocks.BlockItem
import cards.CardItem
import records.RecordItem
import tiles.TileItem
import entries.EntryItem
import headers.HeaderItem
import listing.ListingCard
import listing.ListingItem
import listing.ListingRow
import options.OptionItem

/**
 * Kinds 6, 17 and 18 of the R8-merged item callback SummaryDiffCallback (moved out of it, bodies
 * unchanged): no file constructs SummaryDiffCallback with these kinds, and their item types
 * (RecordItem, TileItem, CardItem) exist nowhere. Kinds 5, 7, 9, 11, 12 and 13 are built only by
 * adapters outside the build (pager cards, picker lists, the list base view model); the last branch
 * (BlockItem) is reached only by AdapterFactories' kind 21, outside the build. Kept out of the build.
 */
class LostSummaryDiffCallback(val type: Int) {

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            5 -> (oldItem as EntryItem) == (newItem as EntryItem)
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
            13 -> {
                val before = oldItem as OptionItem
                val after = newItem as OptionItem
                before.type == after.type && before.title == after.title && before.description == after.description
            }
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
            else -> (oldItem as BlockItem) == (newItem as BlockItem)
        }
    }

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            5 -> (oldItem as EntryItem).id == (newItem as EntryItem).id
            6 -> (oldItem as RecordItem).id == (newItem as RecordItem).id
            // Header identity is full equality, so a changed header is treated as removed and
            // re-added rather than updated.
            7 -> (oldItem as HeaderItem) == (newItem as HeaderItem)
            9 -> (oldItem as ListingRow).id == (newItem as ListingRow).id
            11 -> (oldItem as ListingCard).isSameAs(newItem as ListingCard)
            12 -> (oldItem as ListingItem).id == (newItem as ListingItem).id
            // Full equality here makes a changed option a new item, so the contents check later
            // sees only equal options.
            13 -> (oldItem as OptionItem) == (newItem as OptionItem)
            17 -> (oldItem as TileItem).id == (newItem as TileItem).id
            18 -> (oldItem as CardItem).id == (newItem as CardItem).id
            else -> (oldItem as BlockItem).id == (newItem as BlockItem).id
        }
    }
}
