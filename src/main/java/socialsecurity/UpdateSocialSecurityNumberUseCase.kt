package socialsecurity

/**
 * Sends the user's social security number (person identifier); only success or failure matters.
 */
interface UpdateSocialSecurityNumberUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchCountryCode")
    suspend fun fetchCountryCode(isoCode: String): Result<Unit>
}
