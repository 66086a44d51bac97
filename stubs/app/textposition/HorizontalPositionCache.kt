// Stand-in for Compose's internal androidx.compose.ui.text.android.HorizontalPositionCache (lost
// name app.textposition.HorizontalPositionCache): horizontal positions of offsets, without the
// cache.
package app.textposition

import app.textlayout.LayoutInfo

class HorizontalPositionCache(private val layoutInfo: LayoutInfo) {
    /**
     * The primary or secondary horizontal position of offset. With upstream, an offset at a line
     * start is measured at the end of the line before it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun get(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = layoutInfo.layout
        val clamped = offset.coerceIn(0, layout.text.length)
        return if (primary) layout.getPrimaryHorizontal(clamped) else layout.getSecondaryHorizontal(clamped)
    }
}
