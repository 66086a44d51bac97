/*
 * Holds one AlgoliaAnalyticsClient as a read-only public property.
 */
package analytics.algolia

class AlgoliaClientHolder(
        val client: AlgoliaAnalyticsClient
)
