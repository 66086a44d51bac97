package app.experiments

import app.auth.flow.AuthManager
import app.config.RemoteConfig
import app.coroutines3.ParcelableState
import app.remoteconfig.CompositeFeatureFlags
import app.flow5.CartLoadingStep
import app.flow5.IneligibleUser
import app.flow5.IneligibleUserBase
import app.flow5.PlaceholderState
import app.flow5.SessionStarter
import app.flow5.SignInCoordinator
import app.login.LoginSource
import app.navigation7.ShortcutDestination
import app.util4.AppUtils
import java.io.Serializable
import kotlin.NoWhenBranchMatchedException

private const val BM_OS = "bm_os"
private const val BM_PLATFORM = "bm_platform"
private const val BM_JOURNEY = "bm_journey"

class ExperimentsRepository internal constructor(
    authenticationService: AuthManager,
    val login: SessionStarter,
    val remoteConfig: RemoteConfig,
) : Listener {

    companion object {
        /**
         * Any placeholder result (loading or empty) maps to BaseViewModel2, and an IneligibleUser
         * maps to BaseViewModel.
         */
        suspend fun checkAuthorization(
            repository: ExperimentsRepository,
            state: ParcelableState,
            source: LoginSource,
        ): Any {
            val coordinator = repository.login as SignInCoordinator
            val category = AppUtils.toProductCategory(state)
            val cartLoadingStep = CartLoadingStep(coordinator, source, category)
            // The cast fails with ClassCastException if the coordinator returns something other
            // than an IneligibleUserBase.
            val result = coordinator.stateHolder.execute(cartLoadingStep) as IneligibleUserBase
            val isPlaceholder = result == PlaceholderState.loading || result == PlaceholderState.empty
            return if (isPlaceholder) {
                BaseViewModel2
            } else if (result is IneligibleUser) {
                BaseViewModel
            } else {
                // Any other result is treated as unreachable and reported the same way an
                // exhaustive when with no match would be.
                throw NoWhenBranchMatchedException()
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
