/*
 * Holds a price chart's integer value range together with its scale-line facets.
 */
package app.pricechart

import app.facet.FilterScaleFacet

data class ChartData(
    val chartRange: IntRange,
    val chartScaleLines: List<FilterScaleFacet>
)
