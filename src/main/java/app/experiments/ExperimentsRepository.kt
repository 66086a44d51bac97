package app.experiments

import app.auth.flow.AuthManager
import app.config.RemoteConfig
import app.coroutines3.ParcelableState
import app.remoteconfig.CompositeFeatureFlags
import app.flow5.SessionStarter
import app.navigation7.ShortcutDestination
import app.analytics.toProductCategory
import app.flow5.IneligibleUser
import authflow.AuthFlow
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val BM_OS = "bm_os"
private const val BM_PLATFORM = "bm_platform"
private const val BM_JOURNEY = "bm_journey"

class ExperimentsRepository internal constructor(
    authenticationService: AuthManager,
    val login: SessionStarter,
    val remoteConfig: RemoteConfig,
) : Listener {

    // The companion's checkAuthorization, which no live file calls, is in the kept-out
    // LostExperimentsRepository.kt; its continuation is the unbuilt
    // app/experiments/SaveContinuation.java, which nothing constructs.

    /**
     * Each answer the redirect activity posts on AuthFlow is exchanged for tokens, then the session
     * is started for [origin]'s journey.
     */
    // Guess: the lost pipeline (ProductFlowCollector over a lost flow source, ExperimentsFlowCollector's
    // per-value step) in its plainest form. A failed exchange gives FailedResult; a sign-in that
    // throws gives PriceDropState ("Failed to fetch user profile"); a started session (IneligibleUser,
    // SignInCoordinator's SessionStarted) gives CheckoutState.priceDropState (the signed-in banner),
    // a session not started CheckoutState.checkoutState (ends the flow without a result).
    override fun observeAuthenticationResult(origin: ParcelableState): Flow<StateRoot> =
        AuthFlow.state.map { answer ->
            val credentials = AuthManager.handleAuthResult(answer).result
            val failure = credentials.exceptionOrNull()
            if (failure != null) {
                FailedResult(failure)
            } else {
                val session = try {
                    login.signInAndRefresh(origin.toProductCategory())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                when (session) {
                    null -> PriceDropState.INSTANCE
                    is IneligibleUser -> CheckoutState.priceDropState
                    else -> CheckoutState.checkoutState
                }
            }
        }

    suspend fun getExperimentParams(state: ParcelableState): Serializable {
        // A state that is not a ShortcutDestination, or one not listed here, falls back to the
        // "regular" journey.
        val journey = when (state as? ShortcutDestination) {
            ShortcutDestination.CHECKOUT -> "checkout"
            ShortcutDestination.PRICE_DROP_ALERT -> "price_drop_alert"
            ShortcutDestination.RECYCLING -> "recycling"
            else -> "regular"
        }

        // Works only when remoteConfig is a CompositeFeatureFlags. Any other implementation throws
        // ClassCastException.
        // Guess: the experiments value is the identity flag string, the only call MobileAppsFlagsApi has.
        val experiments = (remoteConfig as CompositeFeatureFlags).identityFlags.getMobileAppsIdentityFlag()
        val queryParams = mapOf(
            BM_JOURNEY to journey,
            BM_PLATFORM to "mobile",
            BM_OS to "android",
            "bm_experiments" to experiments
        )
        // The cast relies on the runtime map class being Serializable. Otherwise it throws
        // ClassCastException.
        return queryParams as Serializable
    }

}
