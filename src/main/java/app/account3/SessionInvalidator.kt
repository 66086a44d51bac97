package app.account3

import app.common.invoke
import app.errors.branch
import app.flow5.UserRefreshContract
import app.user3.UserRepository

internal class SessionInvalidator(
    private val userRepository: UserRepository,
    private val logout: UserRefreshContract
) : Reducer<LogoutState> {

    override suspend fun reduce(): LogoutState {
        val result = userRepository.fetchUser()

        val error = result.exceptionOrNull()
        if (error != null) {
            // A null from branch falls back to LoadingState; a handled error maps to
            // LoggedOutState.
            return error.branch(
                action = {
                    LoggedOutState
                }
            ) ?: LoadingState
        }

        // the user could still be fetched: end the session
        logout()
        // Reaching here means the user fetch succeeded, yet the result is FailedState after
        // logout.
        return FailedState
    }
}
