package navigation3

import android.os.Parcelable
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.OfferEventP
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Equality uses only navParam. Other members delegate to an OfferEventP that Koin resolves with
 * navParam when the instance is built.
 */
data class IdentityDestination(
    val navParam: IdentityDocumentsParams
) : BaseNavDestination(),
    OfferEventP by GlobalContext.get().get<OfferEventP>(parameters = { parametersOf(navParam) }) {

    // The nav param is exposed directly instead of going through the resolved destination.
    override val parcelable: Parcelable get() = navParam

    override fun toString(): String = "Identity(navParam=$navParam)"
}
