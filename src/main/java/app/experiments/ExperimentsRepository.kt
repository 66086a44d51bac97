package app.experiments

import app.auth.flow.AuthManager
import app.config.RemoteConfig
import app.coroutines3.ParcelableState
import app.remoteconfig.CompositeFeatureFlags
import app.flow5.SessionStarter
import app.navigation7.ShortcutDestination
import java.io.Serializable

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
