package entry

import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.homeAccount.presentation.ui.HomeAccountFragment
import launchmode.defaultLaunchMode

/**
 * Tab destination of the account screen (SessionFeature, which app.nav.SessionDelegate forwards):
 * the same settings as the devices tab's (app.devices.destinations.DevicesHomeTabProvider) apart
 * from the fragment it builds.
 * Guess: the lost implementation, written from its neighbours; HomeAccountFragment is this
 * version's account tab (MyAccountFragment is another version's, kept out of the build).
 */
class HomeAccountTabProvider : SessionFeature {
    override val categories: HashSet<*> get() = HashSet<String>()

    override val isRestricted: Boolean get() = false

    /** Each read builds a fresh fragment instead of reusing one. */
    override val payload: Any get() = HomeAccountFragment()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
