/*
 * Pairs a grid's row and column counts with its flat list of cells.
 */
package app.grid

class CellGrid(
    val rows: Int,
    val columns: Int,
    val cells: List<Cell>
) {
    val cellCount = cells.size
}
