/*
 * Describes navigation to OnboardingDevicesActivity: unrestricted, no new task, default route
 * context and launch mode, and no parameters beyond the context used to build the Intent.
 */
package app.devices.destinations

import android.content.Context
import android.content.Intent
import app.auth4.RefreshTokenSource
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import java.util.HashSet

class OnboardingDevicesDestination(
    val context: Context,
) : RefreshTokenSource {

    override val categories: HashSet<Any> get() = HashSet()

    override val isRestricted = false

    override val isNewTask = false

    /**
     * A new explicit Intent is created on each read from the stored context.
     */
    override val payload: Any get() = Intent(context, OnboardingDevicesActivity::class.java)

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val launchMode: LaunchMode get() = defaultLaunchMode()
}
