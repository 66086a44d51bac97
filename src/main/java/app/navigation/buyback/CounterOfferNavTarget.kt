/*
 * Describes navigation to the buyback counter-offer screen. Each read of payload builds a new
 * Intent for BuybackCounterOfferActivity, the order-id params serve as the parcelable, and the
 * route context is always AuthIntentReader's default.
 */
package app.navigation.buyback

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.buyback.params.CounterOfferNavigation
import app.buyback.params.OrderIdKeyParams
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity

internal class CounterOfferNavTarget(
    private val context: Context,
    private val navParam: OrderIdKeyParams,
) : CounterOfferNavigation {

    override val payload: Any
        get() = Intent(context, BuybackCounterOfferActivity::class.java)
    override val parcelable: Parcelable
        get() = navParam
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
