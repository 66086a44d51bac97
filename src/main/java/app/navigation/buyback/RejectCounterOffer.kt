package app.navigation.buyback

import android.os.Parcelable
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.RejectCounterOfferNavigation
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Members not overridden here are served by the implementation resolved from Koin.
internal data class RejectCounterOffer(
    private val navParam: OrderIdKeyParams
) : ArrayCopyBase(),
    RejectCounterOfferNavigation by GlobalContext.get().get<RejectCounterOfferNavigation>(parameters = { parametersOf(navParam) }) {

    // Koin is looked up when this is constructed, so creating one before Koin starts fails.
    override val parcelable: Parcelable get() = navParam
}
