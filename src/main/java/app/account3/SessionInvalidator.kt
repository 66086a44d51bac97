package app.account3

import app.errors.branch
import app.flow5.UserRefreshContract
import app.user3.UserRepository

internal class SessionInvalidator(
    private val userRepository: UserRepository,
    private val logout: UserRefreshContract
) : Reducer {

    suspend fun reduce(): AccountSettings {
        val result = userRepository.fetchUser()

        val error = result.exceptionOrNull()
        if (error != null) {
            // A null from branch falls back to LoadingState; a handled error maps to
            // IdleState.
            return error.branch(
                action = {
                    IdleState.INSTANCE
                }
            ) ?: LoadingState.INSTANCE
        }

        // the user could still be fetched: end the session
        logout()
        // Reaching here means the user fetch succeeded, yet the result is FailedState after
        // logout.
        return FailedState.INSTANCE
    }
}
