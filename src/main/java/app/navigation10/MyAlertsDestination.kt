/*
 * Describes navigation to the alerts screen: no categories, no new-task flag, no restriction, and
 * the default launch mode and route.
 */
package app.navigation10

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader // the lost authintent.AuthIntentReader: its defaultContext is the directions' default route
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity
import entry.MelroDexScreen
import launchmode.defaultLaunchMode // the lost launchmodes.LaunchModes.defaultMode

class MyAlertsDestination(val context: Context) : MelroDexScreen {

    override val categories get() = HashSet<Any>()

    override val isNewTask get() = false

    /**
     * Each read builds a new explicit Intent for MyAlertsActivity from the held context.
     */
    override val payload: Any get() = Intent(context, MyAlertsActivity::class.java)

    override val launchMode get() = defaultLaunchMode()

    override val isRestricted get() = false

    override val routeType get() = AuthIntentReader.defaultContext
}
