package coroutine.states

/**
 * Loads the user's identity number (social security number or driving licence) for the payout
 * forms. SocialSecurityFetcher is the implementation.
 */
interface SocialSecurityFetchContract {
    suspend fun fetchSocialSecurityNumber(): SocialSecurityResult
}
