package app.spec

/**
 * Use case telling whether the other legal information page is shown in the legal list (remote config flag).
 */
interface RemoteConfigSource2 {
    suspend fun isOtherLegalInformationEnabled(): Boolean
}
