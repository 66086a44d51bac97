package pricerange

import app.facet.FilterScaleFacet

/**
 * The price scale that the chart's x axis ends at ([chartLastPoint], the chart range's last price):
 * PriceChartDataProvider draws its bars from that scale's values, one a bucket.
 */
// Guess: the helper is lost; the scale whose top value is the chart's end (LoadChartDataUseCase
// makes the range 0..scale's maxValue), else the smallest that reaches it, else the largest.
fun List<FilterScaleFacet>.getXRangeForChart(chartLastPoint: Int): FilterScaleFacet {
    val scales = sortedBy { it.scaleFacet.maxValue }
    return scales.firstOrNull { it.scaleFacet.maxValue == chartLastPoint }
        ?: scales.firstOrNull { it.scaleFacet.maxValue >= chartLastPoint }
        ?: scales.last()
}
