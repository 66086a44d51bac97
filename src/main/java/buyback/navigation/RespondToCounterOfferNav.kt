package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.CounterOfferNavigation as RespondToCounterOfferDestination
import app.care.navigation.ArrayCopySupplier
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition

// The destination implementation is resolved from the root Koin scope.
public data class RespondToCounterOffer(public val navParam: OrderIdKeyParams) :
    ArrayCopyBase(),
    RespondToCounterOfferDestination by GlobalContext.get().get<RespondToCounterOfferDestination>(
        parameters = ArrayCopySupplier(27, arrayOf<Any>(navParam)) as ParametersDefinition,
    ) {
    /**
     * Overrides the delegated params so the counter-offer screen receives exactly the order key
     * params this instance carries, not the delegate's copy.
     */
    override val parcelable: Parcelable
        get() = navParam
}
