package app.touchinput.grid

/**
 * The touch test grid: [rows] x [columns] cells stored row by row in one flat list.
 */
data class GridLayout(
    val rows: Int,
    val columns: Int,
    val cells: List<GridCell>
)
