package app.nav.market

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.market.EldaTroActivity
import entry.SelectionParams
import entry.SwitchDestination
import launch.DefaultLaunchMode

/**
 * Switch destination that always opens EldaTroActivity, with no routes, no switch requirement
 * and the bottom bar hidden.
 */
class EldaTroDestination(
    private val context: Context,
    private val navParam: SelectionParams
) : SwitchDestination {
    /**
     * A new empty set is returned on every call, so callers may mutate it without affecting later
     * calls.
     */
    override fun getRouteSet(): HashSet<NavRoute> = HashSet()

    override fun isSwitchRequired(): Boolean = false

    override fun createSwitchIntent(): Any =
        Intent(context, EldaTroActivity::class.java)

    override fun getRouteSpec(): LaunchMode = DefaultLaunchMode

    override fun getNavParam(): Parcelable = navParam

    override fun getTopBarSpec(): NavDirectionContext = AuthIntentReader.getDefaultNavDirection()

    override fun isBottomBarVisible(): Boolean = false
}
