package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OfferEventR as OrderDetailsDestination
import app.buyback.params.ProductOrderParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
// internal, not the first commit's public: a public class cannot expose the internal ProductOrderParams (Kotlin error).
internal data class OrderDetails(public val navParam: ProductOrderParams) :
    ArrayCopyBase(),
    OrderDetailsDestination by GlobalContext.get().get<OrderDetailsDestination>(
        parameters = { parametersOf(navParam) },
    ) {
    /**
     * Overrides the delegated params; the product order params given here are what the destination
     * exposes, regardless of the resolved implementation.
     */
    override val parcelable: Parcelable
        get() = navParam
}
