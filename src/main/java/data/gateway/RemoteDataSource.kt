package data.gateway

/**
 * Calls the web gateway for an endpoint (see ApiGatewayRepository); the result carries no body, only
 * success or failure.
 */
interface RemoteDataSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetch")
    suspend fun fetch(key: String): Result<Unit>
}
