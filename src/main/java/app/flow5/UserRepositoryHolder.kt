/*
 * Provider whose invoke returns the cached or local user from the repository.
 */
package app.flow5

import app.user3.UserRepository

public class UserRepositoryHolder(
    private val userRepository: UserRepository
) : UserRepositoryProvider {
    override suspend fun invoke() = userRepository.getCachedOrLocalUser()
}
