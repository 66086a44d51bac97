package app.analytics.flow

import app.analytics.properties.UserCrmId
import app.user2.User
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Called for each logged-in user that AnalyticsDataCollectorInitializer observes: a logged-in
 * user's CRM id is fetched and tracked; a failed fetch or a logged-out user tracks nothing.
 */
internal class UserDataTracker(
    private val analytics: AnalyticsRouter,
    private val useCase: TrackingDependencies,
) : suspend (User?) -> Unit {
    override suspend fun invoke(user: User?) {
        if (user == null) return
        useCase.crmRepository.fetchCustomerId().onSuccess { analytics.trackUserProperty(UserCrmId(it)) }
    }
}
