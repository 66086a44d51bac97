package app.pricechart

/**
 * chartRange is the full axis; chartScaleLines are the reference lines drawn across it.
 */
data class ChartData(
    val chartRange: IntRange,
    val chartScaleLines: List<ChartScaleLine>
)
