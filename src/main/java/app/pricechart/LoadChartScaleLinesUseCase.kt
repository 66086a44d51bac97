/*
 * Fetches the search config for the given filters, unwraps it (throwing on failure) and converts
 * it to chart scale lines with DiagnosticTracker.toChartScaleLines.
 */
package app.pricechart

import app.search.repository2.SearchRepository
import app.search8.SearchParams // the lost search.params.SearchParams: the search repository's params
import tracking.DiagnosticTracker

class LoadChartScaleLinesUseCase(
    private val repository: SearchRepository
) : Payload2 {
    suspend fun loadChartScaleLines(
        requestFilters: SearchParams
    ) = DiagnosticTracker.toChartScaleLines(repository.fetchConfigAsync(requestFilters).getOrThrow())
}
