package home.greeting

import app.flow6.HomeHeaderUiState
import app.user2.User as User2

/**
 * The home page's greeting header (its interface was lost; GetHomeTitleUseCaseImpl is the one
 * implementation, LoadHomeCoroutine its caller): the greeting title for the time of day and the
 * user's first name.
 */
internal interface GetHomeTitleUseCase {
    suspend fun buildGreeting(user: User2?): HomeHeaderUiState
}
