/*
 * Asks the validator for the user's state. Only for an eligible user does it optionally record a
 * sign-in event, schedule the MelroDex fetch worker and the favorites sync, and wrap that user in
 * the result. Any other state returns the shared empty placeholder and starts no background work.
 */
package app.flow5

import analytics.events.AccountItemList
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.concurrency.StateHolder
import app.favorites.FavoritesSyncScheduler
import app.params.AnalyticsParameter
import app.pricedrop2.MelroDexWorkScheduler
import auth2.AuthenticationRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter

internal class SignInCoordinator(
    private val engagementTracker: AnalyticsRouter,
    private val authentication: AuthenticationRepository,
    private val userEligibilityValidator: UserEligibilityValidatorContract,
    private val melroDexWorkScheduler: MelroDexWorkScheduler,
    private val favoritesSyncScheduler: FavoritesSyncScheduler
) : SessionStarter {

    internal val stateHolder = StateHolder()

    override suspend fun signInAndRefresh(analyticsFlow: FlowOrigin?): IneligibleUserBase {
        return when (val state = userEligibilityValidator.validateEligibility()) {
            is EligibleUser -> {
                // The event is tracked only when a flow origin is passed. A null origin skips
                // analytics, but both jobs are still scheduled.
                analyticsFlow?.let { flow ->
                    engagementTracker.trackEvent(
                        AccountItemList(
                            listOf(
                                AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.SIGN_IN.value),
                                AnalyticsParameter(AnalyticsProperty.JOURNEY, flow.value)
                            )
                        )
                    )
                }
                // Both jobs are scheduled after tracking and only on the eligible branch, so an
                // ineligible state leaves no scheduled work behind.
                melroDexWorkScheduler.scheduleFetchWorker()
                favoritesSyncScheduler.scheduleIfEnabled()
                // The result carries the same user object that the validator returned.
                IneligibleUser(state.user)
            }
            else -> PlaceholderState.empty
        }
    }
}
