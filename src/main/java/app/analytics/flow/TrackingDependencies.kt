/*
 * Bundles the repositories and CRM wrapper used by the user-tracking classes. Each instance also
 * gets its own AnalyticsCollectConfig, which AccountCreationTracker uses to log date-parse errors.
 */
package app.analytics.flow

import app.coroutines2.NewsletterRepository
import analytics.events2.MessageMarker
import app.auth.flow2.DataSourceRepository
import app.analytics2.AnalyticsCollectConfig
import app.user3.UserRepository

class TrackingDependencies(
    val userRepository: UserRepository,
    val hiddenModeRepository: DataSourceRepository,
    val crmRepository: NewsletterRepository,
    val crmThirdPartyWrapper: MessageMarker,
) {
    val stateStore = AnalyticsCollectConfig()
}
