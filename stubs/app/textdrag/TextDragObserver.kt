// Stand-in for Compose's internal androidx.compose.foundation.text.TextDragObserver (lost name
// app.textdrag.TextDragObserver).
package app.textdrag

import androidx.compose.ui.geometry.Offset

interface TextDragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
