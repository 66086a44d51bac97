package checkout.navigation

import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Everything except the nav param is delegated to the implementation bound in Koin.
data class BuyBack(
    val navParam: FlowParams = FlowParams(RegularFlow(RegularOrigin.AFTER_PURCHASE)),
) : CheckoutRoute(), OfferEventZ by GlobalContext.get().get(
    OfferEventZ::class,
    null,
    { parametersOf(navParam) },
) {
    override val parcelable get() = navParam
}
