package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderIdParams
import app.buyback.params.OfferEvent as ShipItemDestination
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
// internal, not the first commit's public: a public class cannot expose the internal OrderIdParams (Kotlin error).
internal data class ShipItem(public val navParam: OrderIdParams) :
    ArrayCopyBase(),
    ShipItemDestination by GlobalContext.get().get<ShipItemDestination>(
        parameters = { parametersOf(navParam) },
    ) {
    /**
     * Overrides the delegated params so the shipping screen gets this instance's order id params,
     * whatever the resolved delegate stores.
     */
    override val parcelable: Parcelable
        get() = navParam
}
