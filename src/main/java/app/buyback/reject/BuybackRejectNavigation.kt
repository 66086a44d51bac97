package app.buyback.reject

import android.os.Parcelable
import app.auth.AuthIntentReader
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.RejectCounterOfferNavigation
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.counteroffer.reject.ui.BuybackRejectCounterOfferFragment

/**
 * The counter-offer's rejection modal, which app/di8 LostDefinitionFactory kind 18 builds for
 * RejectCounterOfferNavigation with the sale's params (the lost class, written from that body and
 * its neighbour CounterOfferNavTarget, kind 17): a dialog, which DirectionHandler hands the params.
 */
internal class BuybackRejectNavigation(
    private val navParam: OrderIdKeyParams,
) : RejectCounterOfferNavigation {

    override val payload: Any
        get() = BuybackRejectCounterOfferFragment()
    override val parcelable: Parcelable
        get() = navParam
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
