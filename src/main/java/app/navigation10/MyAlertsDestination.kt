package app.navigation10

import android.content.Context
import android.content.Intent
import authintent.AuthIntentReader
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity
import entry.MelroDexScreen
import launchmodes.LaunchModes

/**
 * A destination with no tags, no exclusivity and no restriction that opens MyAlertsActivity.
 */
class MyAlertsDestination(val context: Context) : MelroDexScreen {

    /**
     * A new empty set on each call, so callers may modify it without sharing state.
     */
    override fun tagSet() = HashSet<Any>()

    override fun isExclusive() = false

    override fun PayloadBinding() = Intent(context, MyAlertsActivity::class.java)

    override fun launchOptions() = LaunchModes.defaultMode()

    override val isRestricted get() = false

    override fun DispatchInflater() = AuthIntentReader
}
