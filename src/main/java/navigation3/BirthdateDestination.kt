package navigation3

import android.os.Parcelable
import app.buyback.params.BirthdateParams
import app.buyback.params.OfferEventG
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Equality uses only navParam. Other members delegate to an OfferEventG that Koin resolves with
 * navParam during construction.
 */
data class BirthdateDestination(
    val navParam: BirthdateParams
) : BaseNavDestination(),
    OfferEventG by GlobalContext.get().get<OfferEventG>(parameters = { parametersOf(navParam) }) {

    // The nav param is exposed directly instead of going through the resolved destination.
    override val parcelable: Parcelable get() = navParam

    override fun toString(): String = "Birthdate(navParam=$navParam)"
}
