package app.shop.search

import kotlinx.coroutines.flow.FlowCollector
import analytics.events2.AnalyticsUtils
import app.analytics8.SortCriterion
import app.analytics.events4.SearchTermEvent

internal suspend fun SearchViewModel.searchTerm(collector: FlowCollector<Any?>, searchRequest: SearchQuery) {
    // Remember when the latest search was started
    this.lastRequestId = System.currentTimeMillis()

    val term = searchRequest.term
    val landingId = params.searchLandingId
    val isDeepLink = hasDeepLinkQuery

    // A null result emits nothing and leaves the collector untouched.
    val result = searchUseCase.submitSync(term, searchRequest.filters, landingId, isDeepLink)
    if (result != null) {
        // Do not track searches triggered from a deep-link entry
        if (searchRequest.sort == SortCriterion.DIRECT) {
            AnalyticsUtils.trackEvent(this, SearchTermEvent(term))
        }

        collector.emit(result)
    }
}
