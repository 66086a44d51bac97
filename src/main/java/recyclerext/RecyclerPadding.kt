package recyclerext

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [bottomPx] below the last row; the rows still scroll under that padding.
 */
fun RecyclerView.addBottomPadding(bottomPx: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomPx)
    clipToPadding = false
}
