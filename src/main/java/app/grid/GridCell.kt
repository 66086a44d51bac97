/*
 * One grid square's pixel size, margin, color and observable enabled flag.
 */
package app.grid

import androidx.lifecycle.MutableLiveData

data class Cell(
    val width: Int,
    val height: Int,
    val margins: Int,
    val color: Int,
    val isEnabled: MutableLiveData<Boolean>
)
