package app.spec

/**
 * Use case telling whether the legal mentions page is shown in the legal list (remote config flag).
 */
interface RemoteConfigSource1 {
    suspend fun isLegalMentionsEnabled(): Boolean
}
