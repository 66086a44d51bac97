package socialsecurity

/**
 * Sends the user's social security number (person identifier); only success or failure matters.
 */
interface UpdateSocialSecurityNumberUseCase {
    suspend fun fetchCountryCode(isoCode: String): Result<Unit>
}
