/*
 * Thin wrapper whose fetchUser returns the repository's hasLocalUser answer.
 */
package app.flow5

import app.user3.UserRepository

class UserFetcher(
    private val userRepository: UserRepository
) {
    suspend fun fetchUser() = userRepository.hasLocalUser()
}
