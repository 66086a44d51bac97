/*
 * Describes the GDPR consent screen as a navigation target. Each property is computed again on
 * every read, so each read of payload builds a new explicit Intent for GDPRActivity from the held
 * context.
 */
package app.gdpr2

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.foundation.descriptor.NavigationDescriptor
import launchmode.defaultLaunchMode
import com.jalnerio.features.gdpr.consent.ui.GDPRActivity

/**
 * Feature entry that opens the GDPR consent screen: the NavigationDescriptor that the launcher's
 * consent gate posts (through app.navigation6.ConfigDelegate).
 */
internal class GdprConsentFeature(
    private val context: Context) : NavigationDescriptor {

    /**
     * Not launched as a new task.
     */
    override val isNewTask: Boolean get() = false

    override val isRestricted: Boolean get() = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val payload: Any get() = Intent(context, GDPRActivity::class.java)

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    /**
     * A fresh empty set is returned on each read, so adding to it changes nothing here.
     */
    override val categories: HashSet<Any> get() = hashSetOf()
}
