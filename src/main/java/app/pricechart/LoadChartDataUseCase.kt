/*
 * Turns a price-question search into chart data. The search result is unwrapped, throwing on
 * failure, and the chart spans zero to the scale maximum, so a maximum of 500 gives 0..500.
 */
package app.pricechart

import app.facet.FilterScaleFacet
import app.facet.QuestionType
import app.search.repository2.SearchRepository
import app.search8.SearchParams

class LoadChartDataUseCase(
    private val repository: SearchRepository

) : Option {
    suspend fun loadChartData(searchFilters: SearchParams): ChartData {
        val searchConfig = repository.searchWithFilters(searchFilters, QuestionType.PRICE).getOrThrow()
        // The cast throws ClassCastException if the first element is another facet type.
        val filterFacet: FilterScaleFacet = searchConfig.first as FilterScaleFacet
        val scaleFacet = filterFacet.scaleFacet
        return ChartData(
            chartRange = 0..scaleFacet.maxValue,
            chartScaleLines = searchConfig.second
        )
    }
}
