/*
 * Turns the current user into analytics user properties: a null user is recorded as not logged in,
 * and a signed-in user gets id, logged-customer status and creation date. A sign-up event fires
 * when the account is at most five minutes old. The CRM integration's identity sync then runs for
 * every non-null user.
 */
package app.analytics.flow

import analytics3.SignUpEventParams
import app.braze2.BrazeIntegration
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.logging.util.logError
import app.user2.User
import app.analytics.properties.AccountCreationDate
import app.analytics.properties.UserId
import app.analytics.properties.LoginStatus as UserStatus
import app.analytics.properties.UserType
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal class AccountCreationTracker(
    private val analyticsRouter: AnalyticsRouter,
    private val dependencies: TrackingDependencies
) {
    suspend operator fun invoke(currentUser: User?) {
        if (currentUser == null) {
            analyticsRouter.trackUserProperty(UserType(UserStatus.NOT_LOGGED))
        } else {
            analyticsRouter.trackUserProperty(UserId(currentUser.id.toString()))
            analyticsRouter.trackUserProperty(UserType(UserStatus.LOGGED_CUSTOMER))
            val accountCreated = currentUser.accountCreationDate
            analyticsRouter.trackUserProperty(AccountCreationDate(accountCreated))
            try {
                val zonedAccountCreationDate = ZonedDateTime.parse(accountCreated)
                val trackDelta = zonedAccountCreationDate.until(ZonedDateTime.now(), ChronoUnit.MINUTES)
                // until counts whole minutes only, so an account created 5 min 59 s ago gives 5
                // and fires the event, while 6 min gives 6 and does not.
                if (trackDelta <= 5) {
                    analyticsRouter.trackEvent(SignUpEventParams.signUpParams)
                }
            } catch (e: DateTimeParseException) {
                // A malformed date only skips the sign-up check: the AccountCreationDate property
                // is already sent and idSync below still runs.
                dependencies.stateStore.logError(
                    "Incorrect accountCreationDate Format $accountCreated",
                    e
                )
            }
            // The wrapper must be a BrazeIntegration at runtime for the cast to succeed.
            val crmThirdParty = dependencies.crmThirdPartyWrapper

            (crmThirdParty as BrazeIntegration).idSync()
        }
    }
}
