package app.buyback.navigation2

import android.os.Parcelable
import app.auth.AuthIntentReader
import app.buyback.params.OfferEventR
import app.buyback.params.ProductOrderParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import launchmode.defaultLaunchMode

/**
 * The sale details sheet that a tap on a sale of my sales opens (buyback.navigation.OrderDetails
 * resolves it from Koin with the sale's params: app/di23 DefinitionFactory kind 0). Written from
 * that body and its twin, the cart's TradeInDetailsDialogDestination: a new sheet each time, the
 * params reaching it as its "PARAM_SCREEN_DIRECTION" argument (ui.navigation.DirectionHandler).
 */
internal class SalesDetailsDestination(
    private val navParam: ProductOrderParams,
) : OfferEventR {
    override val categories: HashSet<Int> get() = HashSet()

    override val payload: Any get() = BuybackMySaleDetailsDialogFragment()

    override val parcelable: Parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
