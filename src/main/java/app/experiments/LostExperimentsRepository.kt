/*
 * Checks authorization by running a cart-loading step through the repository's sign-in
 * coordinator. The step's outcome decides whether the caller gets the BaseViewModel2 object or the
 * BaseViewModel object.
 */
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

/**
 * ExperimentsRepository's checkAuthorization (moved out of its companion unchanged): only its own
 * Java frame app.experiments.SaveContinuation calls it, and no file builds that frame. Kept out of
 * the build.
 */
class LostExperimentsRepository {

    companion object {
        suspend fun checkAuthorization(
            repository: ExperimentsRepository,
            state: ParcelableState,
            source: LoginSource,
        ): Any {
            // The repository's login must be a SignInCoordinator, or this cast throws
            // ClassCastException.
            val coordinator = repository.login as SignInCoordinator
            val category = AppUtils.toProductCategory(state)
            val cartLoadingStep = CartLoadingStep(coordinator, source, category)
            // The step's result must be an IneligibleUserBase, or the cast fails.
            val result = coordinator.stateHolder.execute(cartLoadingStep) as IneligibleUserBase
            // A placeholder loading or empty result gives BaseViewModel2, an IneligibleUser gives
            // BaseViewModel, and any other result throws NoWhenBranchMatchedException.
            val isPlaceholder = result == PlaceholderState.loading || result == PlaceholderState.empty
            return if (isPlaceholder) {
                BaseViewModel2
            } else if (result is IneligibleUser) {
                BaseViewModel
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
