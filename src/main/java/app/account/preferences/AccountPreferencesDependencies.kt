package app.account.preferences

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import app.nav.context.NavigationRequest
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import entry.OrderEntry
import launchmode.defaultLaunchMode

/**
 * Navigation entry for the account preferences screen (the profile's contact preferences row posts
 * it as OrderServiceHolder's OrderEntry). Every flag it reports is fixed: no hidden items, not
 * enabled, back not enabled.
 */
class AccountPreferencesDependencies(
    val context: Context,
) : NavigationRequest, OrderEntry {
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val categories: HashSet<Any> get() = HashSet()

    override val isRestricted: Boolean get() = false

    override val isNewTask: Boolean get() = false

    /**
     * A new explicit Intent is built on each call, bound to the supplied context.
     */
    override val payload: Any get() = Intent(context, AccountPreferencesActivity::class.java)
}
