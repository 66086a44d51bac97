package touchgrid

/**
 * What one tap on the touch-test grid reached: nothing new, the first cell, half of the cells, or
 * all of them (ProfileViewModel.onCellClicked).
 */
sealed interface CellTouchResult

object NoneSelected : CellTouchResult

object SingleSelected : CellTouchResult

object HalfSelected : CellTouchResult

object AllSelected : CellTouchResult
