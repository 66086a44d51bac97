/*
 * Builds the home header. The first call gives a generic welcome and marks it as shown in
 * preferences, so later calls get a greeting by time of day. The subtitle is the user's first
 * name, or empty when the user or the name is null.
 */
package home.greeting

import android.content.res.Resources
import app.flow6.HomeHeaderUiState
import app.resources10.StringResourceIds
import app.task.state.ResourceProvider
import app.user2.User as User2
import java.time.ZonedDateTime

internal class GetHomeTitleUseCaseImpl(
    private val res: Resources,
    private val homeRepository: ResourceProvider,
) : GetHomeTitleUseCase {

    override suspend fun buildGreeting(user: User2?): HomeHeaderUiState {
        // Uses the system default time zone, so the greeting follows the device clock.
        val currentTime = ZonedDateTime.now()

        val isWelcomeMessageDisplayed = homeRepository.preferences.isCustomMessageDisplayed
        val titleText = if (isWelcomeMessageDisplayed) {
            // Hour 6 to 11 gives morning and 12 to 18 gives afternoon, for example 18:59 is still
            // afternoon. Hours 19 to 23 and 0 to 5 fall through to evening.
            when (currentTime.hour) {
                in 6..11 -> res.getString(StringResourceIds.home_greeting_morning)
                in 12..18 -> res.getString(StringResourceIds.home_greeting_afternoon)
                else -> res.getString(StringResourceIds.home_greeting_evening)
            }
        } else {
            // The flag is saved before returning, so only the first call ever gets the generic
            // welcome.
            homeRepository.preferences.isCustomMessageDisplayed = true
            res.getString(StringResourceIds.home_greeting_generic_welcome)
        }

        return HomeHeaderUiState(
            title = titleText,
            subtitle = user?.firstName.orEmpty(),
        )
    }
}
