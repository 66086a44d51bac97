/*
 * Describes the destination that opens the buyback ship-item funnel activity. It carries the order
 * id parameters as its parcelable and uses the default route context and launch mode, with no new
 * task, an empty category set and no restriction.
 */
package app.events

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEvent
import app.buyback.params.OrderIdParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity

internal class ShipItemFunnelDestination(val context: Context, val navParam: OrderIdParams) : OfferEvent {
    /**
     * Each read of payload builds a new Intent, so callers get a fresh instance every time.
     */
    override val payload: Any get() = Intent(context, BuybackShipItemFunnelActivity::class.java)
    override val parcelable: Parcelable = navParam
    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean = false
    override val categories: HashSet<Any> get() = HashSet()
    override val isRestricted: Boolean = false
}
