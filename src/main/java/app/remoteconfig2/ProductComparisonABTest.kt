/*
 * Decides whether product comparison is offered for a search query by requiring two checks to
 * pass. The search response for the query must allow comparison, and the remote variation must be
 * WITH_COMPARISON.
 */
package app.remoteconfig2

import app.config.RemoteConfig
import remoteconfig.ProductFeatureFlags
import app.search.repository2.SearchRepository
import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation

class ProductComparisonABTest(
    private val remoteConfig: RemoteConfig,
    private val searchRepository: SearchRepository,
) : ComparisonABTestProvider {

    override suspend fun isComparisonEnabled(query: String): Boolean {
        // The search fetch runs on every call before the flag is read, even when the variation
        // alone would give false.
        val category = isSearchAvailable(query)
        // Throws ClassCastException if the injected RemoteConfig does not also implement
        // ProductFeatureFlags.
        val isSearchFeatureEnabled = (remoteConfig as ProductFeatureFlags)
            .productComparisonVariation
            .let {
                // The when has no else branch, so a new variation value stops compilation until it
                // is mapped here.
                when (it) {
                    ProductComparisonABTestVariation.WITH_COMPARISON -> true
                    ProductComparisonABTestVariation.WITHOUT_COMPARISON -> false
                }
            }

        return category && isSearchFeatureEnabled
    }

    /**
     * Returns false when the search gives no result for the query. Not private: the Java resume
     * frame SearchAvailabilityContinuation calls it directly.
     */
    suspend fun isSearchAvailable(query: String): Boolean {
        val searchResponse = searchRepository.fetchData(landingId = query)
        // A null search response yields false.
        return searchResponse?.isComparisonEnabled ?: false
    }
}
