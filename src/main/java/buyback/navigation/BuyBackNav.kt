/*
 * Defines a navigation destination whose behaviour is delegated to an implementation fetched from
 * Koin's root scope, with navParam passed as its parameter. The lookup runs on every construction,
 * so Koin must be started before any BuyBack is created. By default navParam wraps a RegularFlow.
 */
package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OfferEventZ as BuyBackDestination
import app.buyback.params.FlowParams
import app.model6.Regular as RegularFlow
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
public data class BuyBack(public val navParam: FlowParams = FlowParams(RegularFlow())) :
    ArrayCopyBase(),
    BuyBackDestination by GlobalContext.get().get<BuyBackDestination>(
        parameters = { parametersOf(navParam) },
    ) {
    // Exposes navParam itself, so the flow parameters travel with the destination.
    override val parcelable: Parcelable
        get() = navParam
}
