// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// all series a bar chart draws, with the bar width. Only the members the app's price chart calls.
package com.github.mikephil.charting.data

/** The series [dataSets] a bar chart draws. */
open class BarData(vararg dataSets: BarDataSet) {

    val dataSets: List<BarDataSet> = dataSets.toList()

    /** Width of each bar in x value units. Guess: 0.85, so bars at whole x positions leave a small gap. */
    var barWidth: Float = 0.85f

    /** This stand-in writes no values over the bars and handles no touches; the app turns both off. */
    fun setDrawValues(enabled: Boolean) = Unit
    fun setHighlightEnabled(enabled: Boolean) = Unit

    val xMin: Float get() = dataSets.filter { it.entries.isNotEmpty() }.minOfOrNull { it.xMin } ?: 0f
    val xMax: Float get() = dataSets.filter { it.entries.isNotEmpty() }.maxOfOrNull { it.xMax } ?: 0f
    val yMin: Float get() = dataSets.filter { it.entries.isNotEmpty() }.minOfOrNull { it.yMin } ?: 0f
    val yMax: Float get() = dataSets.filter { it.entries.isNotEmpty() }.maxOfOrNull { it.yMax } ?: 0f
}
