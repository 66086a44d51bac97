package socialsecurity

/**
 * Fetches the user's social security number status (SocialSecurityNumberStatusChecker); the
 * identity step handler returns its result as is.
 */
interface GetSocialSecurityNumberUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchSocialSecurityStatus")
    suspend fun fetchSocialSecurityStatus(): Result<*>
}
