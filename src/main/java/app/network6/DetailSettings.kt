package app.network6

/**
 * Gives the current market's id and name (from its web urls), read again on each call.
 */
interface DetailSettings {
    suspend fun getCurrentMarketId(): String

    suspend fun getCurrentMarketName(): String

    suspend fun fetchMarketId(): String = getCurrentMarketId()

    suspend fun fetchMarketName(): String = getCurrentMarketName()
}
