package app.pricefilter

import com.github.mikephil.charting.data.BarEntry

/**
 * The price chart: one bar per price bucket and, at the same index, the colour attribute the bar
 * is drawn with (the price filter gateway's chart result, which the screen's chart observer reads).
 */
// Guess: the element types, as the chart observer hands them to BarDataSet and MaterialColors.
data class PriceChartUiState(
    val chartData: List<BarEntry>,
    val charBarColorAttributes: List<Int>,
)
