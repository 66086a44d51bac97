/*
 * Describes navigation to the buyback my-sales list screen, built directly from a Context instead
 * of through Koin. Every property is a getter, so each read recomputes its value.
 */
package buyback.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.buyback.params.BuybackFlowParams
import app.buyback.params.OfferEventT
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity

class BuybackMySalesNav(val context: Context, val navParam: BuybackFlowParams) :
    OfferEventT {
    /**
     * A new empty set on each read, so no categories are attached.
     */
    override val categories: HashSet<Int>
        get() = HashSet()

    override val isRestricted: Boolean
        get() = false

    /**
     * Each read builds a new Intent aimed at BuybackMySalesActivity; navParam is not put into it
     * here and is exposed separately through parcelable.
     */
    override val payload: Any
        get() = Intent(context, BuybackMySalesActivity::class.java)

    override val parcelable: Parcelable
        get() = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
