package app.player

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Place block of the row-sized grid (GridMeasurePolicy kinds other than 0): the placeables, in
 * row order, are placed [columns] to a row, each column [itemWidth] wide; every row starts below
 * the previous one, offset by that row's height from [rowHeights]. [kind] is the place block
 * variant the policy asks for; only the grid rows (1) are known.
 * The name is the one GridMeasurePolicy imports; it is not the Parcelable
 * app.recommendations.ClickedProductContext.
 */
class ClickedProductContext(
    val columns: Int,
    val placeables: List<Placeable>,
    val rowHeights: List<Int>,
    val itemWidth: Int,
    val kind: Int,
) : (PlacementScope) -> Unit {

    override fun invoke(scope: PlacementScope) {
        var rowTop = 0
        placeables.chunked(columns).forEachIndexed { row, rowPlaceables ->
            rowPlaceables.forEachIndexed { column, placeable ->
                with(scope) { placeable.place(column * itemWidth, rowTop) }
            }
            rowTop += rowHeights[row]
        }
    }
}
