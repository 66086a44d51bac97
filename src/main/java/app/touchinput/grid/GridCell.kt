package app.touchinput.grid

import androidx.lifecycle.MutableLiveData
import livestate.ValueHolder

/**
 * One cell of the touch test grid: its size, the stroke drawn between cells and whether it has
 * been touched.
 */
data class GridCell(
    val width: Int,
    val height: Int,
    val strokeWidth: Int,
    val liveData: MutableLiveData<ValueHolder<Boolean>>
)
