/*
 * Passes the iso code to the repository's fetchUserByIdentifier and returns its result unchanged.
 */
package socialsecurity

import app.user3.UserRepository

class UserProfileStatusFetcher(private val repository: UserRepository) :
    UpdateSocialSecurityNumberUseCase {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchCountryCode")
    override suspend fun fetchCountryCode(isoCode: String): Result<Unit> =
        repository.fetchUserByIdentifier(isoCode)

}
