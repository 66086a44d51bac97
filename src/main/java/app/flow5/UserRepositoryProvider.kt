package app.flow5

import app.user2.User

/**
 * Gives the logged user (the cached one, else the locally stored one), or null when none is logged.
 */
interface UserRepositoryProvider {
    suspend operator fun invoke(): User?
}
