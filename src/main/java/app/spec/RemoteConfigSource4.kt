package app.spec

/**
 * Use case telling whether the terms of service page is shown in the legal list (remote config flag).
 */
interface RemoteConfigSource4 {
    suspend fun isTermsOfServiceEnabled(): Boolean
}
