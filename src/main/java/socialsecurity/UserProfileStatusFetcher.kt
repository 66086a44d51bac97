package socialsecurity

import app.user3.UserRepository

class UserProfileStatusFetcher(private val repository: UserRepository) :
    UserProfileStatusSource {

    /**
     * The isoCode is passed through unchanged as the identifier to look up.
     */
    override suspend fun fetchCountryCode(isoCode: String): Result<UserProfile?> =
        repository.fetchUserByIdentifier(isoCode)

}
