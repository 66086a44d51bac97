package app.repository

/**
 * Gives the analytics configuration, loaded from the remote data source (see [DataRepository]).
 */
interface AnalyticsConfig {
    /**
     * Loads [key] from the remote source (SessionRefresher passes a web URL to refresh cookies).
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("load")
    suspend fun load(key: String): Result<Unit>
}
