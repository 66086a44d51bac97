package app.grid2

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

/**
 * Places already-measured children inside a layout's placement block. kind 1 holds one Placeable,
 * and kind 0 holds a list that it stacks into columns.
 */
class GridPlaceBlock : (PlacementScope) -> Unit {
    val kind: Int
    val columns: Int
    val spacing: Int
    val items: Any

    /**
     * In this single-item form, columns and spacing are used as the x and y offsets.
     */
    constructor(columns: Int, spacing: Int, item: Placeable) {
        this.kind = 1
        this.items = item
        this.columns = columns
        this.spacing = spacing
    }

    constructor(
        items: ArrayList<*>,
        columns: Int,
        spacing: Int,
    ) {
        this.kind = 0
        this.columns = columns
        this.items = items
        this.spacing = spacing
    }

    override fun invoke(scope: PlacementScope) {
        when (kind) {
            0 -> {
                val columnOffsets = Array(this.columns) { 0 }
                val items = this.items as ArrayList<*>
                for ((index, item) in items.withIndex()) {
                    val placeable = item as Placeable
                    val column = index % this.columns
                    // The x offset is spacing times the column index. With spacing 100 and 3
                    // columns, item 4 goes in column 1 at x 100, below item 1.
                    with(scope) { placeable.place(spacing * column, columnOffsets[column]) }
                    // The next item in this column is offset by this one's height.
                    columnOffsets[column] += placeable.height
                }
            }
            else -> {
                val placeable = items as Placeable
                // placeRelative mirrors the x offset in right-to-left layouts, unlike the place
                // call used in the list form.
                with(scope) { placeable.placeRelative(columns, spacing) }
            }
        }
    }
}
