package app.account.preferences

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.targets.AuthIntentReader
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import entry.NavigationEntry

/**
 * Navigation entry for the account preferences screen. Every flag it reports is fixed: no hidden
 * items, not enabled, back not enabled.
 */
class AccountPreferencesDependencies(
    val context: Context,
) : NavigationEntry {
    override fun getNavigationTarget(): NavDirectionContext = AuthIntentReader

    override fun getUserScope(): LaunchMode = SN.b_2.x()

    override fun getHiddenItems(): HashSet<Any> = HashSet()

    override fun isEnabled(): Boolean = false

    override fun isBackEnabled(): Boolean = false

    /**
     * A new explicit Intent is built on each call, bound to the supplied context.
     */
    override fun createIntent(): Any = Intent(context, AccountPreferencesActivity::class.java)
}
