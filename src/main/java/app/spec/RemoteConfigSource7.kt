package app.spec

/**
 * Use case telling whether the warranty page is shown in the legal list (remote config flag).
 */
interface RemoteConfigSource7 {
    suspend fun isWarrantyEnabled(): Boolean
}
