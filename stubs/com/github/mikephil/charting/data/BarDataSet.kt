// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the bars of one series and their colours. Only the members the app's price chart calls.
package com.github.mikephil.charting.data

/** The bars [entries] of one series, named [label]. */
open class BarDataSet(entries: List<BarEntry>, val label: String?) {

    val entries: List<BarEntry> = entries.toList()

    /**
     * Fill colours (colour ints), taken by bar index and repeated when there are fewer colours
     * than bars. Null or empty: every bar is drawn in [DEFAULT_COLOR].
     */
    var colors: List<Int>? = null

    fun getColor(index: Int): Int {
        val list = colors
        return if (list.isNullOrEmpty()) DEFAULT_COLOR else list[index % list.size]
    }

    val xMin: Float get() = entries.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = entries.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = entries.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = entries.maxOfOrNull { it.y } ?: 0f

    companion object {
        /** Guess: a mid grey, for bars without a colour (the app always sets colours with its data). */
        const val DEFAULT_COLOR: Int = 0xFF8C8C8C.toInt()
    }
}
