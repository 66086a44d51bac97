/*
 * Supplies a MarketEntry whose payload is an explicit Intent for EldaTroActivity and whose
 * parcelable is the given selection parameters. Every other property returns a fixed default. Each
 * property is a getter, so every read builds its value anew.
 */
package app.nav.market

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.market.EldaTroActivity
import entry.MarketEntry
import entry.SelectionParams
import launchmode.defaultLaunchMode

/**
 * Switch destination that always opens EldaTroActivity, with no routes, no switch requirement
 * and the bottom bar hidden.
 */
class EldaTroDestination(
    private val context: Context,
    private val navParam: SelectionParams
) : MarketEntry {
    /**
     * Each read returns a new empty set, so anything a caller adds to it is never kept.
     */
    override val categories: HashSet<String> get() = HashSet()

    override val isNewTask: Boolean get() = false

    override val payload: Any get() =
        Intent(context, EldaTroActivity::class.java)

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val parcelable: Parcelable get() = navParam

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val isRestricted: Boolean get() = false
}
