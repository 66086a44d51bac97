package app.navigation.targets

import app.auth4.RefreshTokenSource
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

/**
 * The devices onboarding screen shown after the app onboarding when devices can be synced. The
 * request is the RefreshTokenSource the container provides (OnboardingDevicesDestination), taken
 * on first use, so Koin must be started by then.
 */
object DevicesDestination : ArrayCopyBase(),
    RefreshTokenSource by GlobalContext.get().get<RefreshTokenSource>() {

    override fun toString() = "Devices"
}
