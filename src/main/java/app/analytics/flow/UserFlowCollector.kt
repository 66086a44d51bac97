/*
 * Collects the logged-in user stream, skipping consecutive equal values, and runs a new
 * AccountCreationTracker for each change. invoke suspends for as long as the stream keeps
 * emitting, and each user is fully tracked before the next one is handled.
 */
package app.analytics.flow

import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.distinctUntilChanged

internal class UserFlowCollector(
    private val analyticsRouter: AnalyticsRouter,
    private val dependencies: TrackingDependencies
) {
    suspend operator fun invoke() {
        dependencies.userRepository.observeLoggedInUser()
            .distinctUntilChanged()
            .collect { user ->
                AccountCreationTracker(analyticsRouter, dependencies)(user)
            }
    }
}
