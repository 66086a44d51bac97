package navigation3

import android.os.Parcelable
import app.buyback.params.OfferEventD
import app.buyback.params.WalletParams
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Equality uses only navParam. Every other member delegates to an OfferEventD fetched from Koin
 * with navParam at construction.
 */
data class BankingDestination(
    val navParam: WalletParams
) : BaseNavDestination(),
    OfferEventD by GlobalContext.get().get<OfferEventD>(parameters = { parametersOf(navParam) }) {

    // The nav param is exposed directly instead of going through the resolved destination.
    override val parcelable: Parcelable get() = navParam

    override fun toString(): String = "Banking(navParam=$navParam)"
}
