/*
 * Lays out Compose children in numColumns equal-width columns using one of two strategies chosen
 * by kind. Kind 0 gives every child the column width, stacks children into columns in index order
 * and places them with GridPlaceBlock. Every other kind splits the children into rows, sizes each
 * row to its tallest minimum intrinsic height, measures each child to exactly its cell and leaves
 * placement to ClickedProductContext. In both cases the layout takes the full max width.
 */
package app.grid2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import app.player.ClickedProductContext
import androidx.compose.ui.unit.Constraints

class GridMeasurePolicy(
    val numColumns: Int,
    val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        when (kind) {
            0 -> {
                val maxWidth = constraints.maxWidth
                // numColumns must be at least 1 because it divides the width; the remainder is
                // dropped, so a max width of 310 with 3 columns gives cells of 103.
                val itemWidth = maxWidth / numColumns
                val itemConstraints =
                    constraints.copy(
                        minWidth = itemWidth,
                        maxWidth = itemWidth,
                    )
                // Measure every child once and keep result.
                val placeables =
                    measurables.map { measurable ->
                        measurable.measure(itemConstraints)
                    }
                val columnHeights = Array(numColumns) { 0 }
                for ((index, placeable) in placeables.withIndex()) {
                    // Child i goes into column i % numColumns. For example, heights 10, 20, 30, 40
                    // and 50 in 2 columns give column totals of 90 and 60.
                    columnHeights[index % numColumns] += placeable.height
                }
                val minHeight = constraints.minHeight
                // Uses the tallest column, capped at maxHeight; minHeight is used only when there
                // are no children, and it is not applied as a floor otherwise.
                val gridHeight = (columnHeights.maxOrNull() ?: minHeight)
                    .coerceAtMost(constraints.maxHeight)
                return layout(
                    constraints.maxWidth,
                    gridHeight,
                ) {
                    // itemWidth is passed as the spacing, so each column starts at itemWidth times
                    // its index.
                    GridPlaceBlock(placeables as ArrayList<*>, numColumns, itemWidth).invoke(this)
                }
            }
            else -> {
                val maxWidth = constraints.maxWidth
                val itemWidth = maxWidth / numColumns
                val placeables: ArrayList<Placeable> = arrayListOf()
                // Tallest minimum intrinsic height of each row.
                val chunks = measurables.chunked(numColumns)
                val itemHeights = arrayListOf<Int>()
                for (chunk in chunks) {
                    // Row heights come from intrinsic queries rather than measurement, because
                    // each child can be measured only once per pass and that single measure needs
                    // the row height already known.
                    val chunkHeight =
                        chunk
                            .map { it.minIntrinsicHeight(itemWidth) }
                            .maxOrNull() ?: 0
                    itemHeights.add(chunkHeight)
                }
                for ((rowIndex, chunk) in chunks.withIndex()) {
                    val itemHeight = itemHeights[rowIndex]
                    val rowPlaceables =
                        chunk.map { measurable ->
                            measurable.measure(
                                Constraints(
                                    itemWidth,
                                    itemWidth,
                                    itemHeight,
                                    itemHeight,
                                ),
                            )
                        }
                    placeables.addAll(rowPlaceables)
                }
                // The layout height is the sum of the row heights and is not capped by the
                // incoming constraints.
                val height = itemHeights.sum()
                return layout(constraints.maxWidth, height) {
                    ClickedProductContext(
                        numColumns,
                        placeables,
                        itemHeights,
                        itemWidth,
                        1,
                    ).invoke(this)
                }
            }
        }
    }
}
