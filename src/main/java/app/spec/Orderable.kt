package app.spec

/**
 * Use case telling whether the terms of use page is shown in the legal list (remote config flag).
 */
interface Orderable {
    suspend fun isTermsOfUseEnabled(): Boolean
}
