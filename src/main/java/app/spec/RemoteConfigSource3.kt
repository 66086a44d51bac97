package app.spec

/**
 * Use case telling whether the terms of sale page is shown in the legal list (remote config flag).
 */
interface RemoteConfigSource3 {
    suspend fun isTermsOfSaleEnabled(): Boolean
}
