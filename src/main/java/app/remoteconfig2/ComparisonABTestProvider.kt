package app.remoteconfig2

/**
 * Whether the product comparison tool is offered for a search landing.
 */
interface ComparisonABTestProvider {
    suspend fun isComparisonEnabled(query: String): Boolean
}
