package navigation3

import android.os.Parcelable
import app.buyback.params.OfferEventE
import app.buyback.params.SsnFetchParams
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Equality uses only navParam. Other members delegate to an OfferEventE that Koin resolves with
 * navParam when the instance is built.
 */
data class SocialSecurityNumberDestination(
    val navParam: SsnFetchParams
) : BaseNavDestination(),
    OfferEventE by GlobalContext.get().get<OfferEventE>(parameters = { parametersOf(navParam) }) {

    // The nav param is exposed directly instead of going through the resolved destination.
    override val parcelable: Parcelable get() = navParam

    override fun toString(): String = "SocialSecurityNumber(navParam=$navParam)"
}
