package app.messages2

import cards.CardItem
import records.RecordItem
import tiles.TileItem
import headers.HeaderItem

/**
 * Kinds 6, 7, 17 and 18 of the R8-merged item callback SummaryDiffCallback (moved out of it, bodies
 * unchanged): no file constructs SummaryDiffCallback with these kinds, and their item types
 * (RecordItem, HeaderItem, TileItem, CardItem) exist nowhere. Kept out of the build.
 */
class LostSummaryDiffCallback(val type: Int) {

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            6 -> (oldItem as RecordItem) == (newItem as RecordItem)
            7 -> {
                val before = oldItem as HeaderItem
                val after = newItem as HeaderItem
                before.title == after.title && before.subtitle == after.subtitle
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
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            6 -> (oldItem as RecordItem).id == (newItem as RecordItem).id
            // Header identity is full equality, so a changed header is treated as removed and
            // re-added rather than updated.
            7 -> (oldItem as HeaderItem) == (newItem as HeaderItem)
            17 -> (oldItem as TileItem).id == (newItem as TileItem).id
            18 -> (oldItem as CardItem).id == (newItem as CardItem).id
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
