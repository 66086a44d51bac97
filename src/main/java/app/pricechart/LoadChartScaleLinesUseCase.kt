package app.pricechart

import app.search.repository2.SearchRepository
import search.params.SearchParams
import tracking.DiagnosticTracker

class LoadChartScaleLinesUseCase(
    private val repository: SearchRepository
) : Payload2 {
    /**
     * Any fetch failure is rethrown by getOrThrow before conversion into scale lines.
     */
    suspend fun loadChartScaleLines(
        requestFilters: SearchParams
    ) = DiagnosticTracker.toChartScaleLines(repository.fetchConfigAsync(requestFilters).getOrThrow())
}
