/*
 * Defines the my-sales KYC destination, delegating its behaviour to an implementation resolved
 * from Koin's root scope with navParam as the parameter. Construction fails unless Koin is already
 * started.
 */
package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OfferEventV as MySalesKycDestination
import app.buyback.params.OrderIdParams2 as MySalesKycParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The destination implementation is resolved from the root Koin scope.
public data class MySalesKyc(public val navParam: MySalesKycParams) :
    ArrayCopyBase(),
    MySalesKycDestination by GlobalContext.get().get<MySalesKycDestination>(
        parameters = { parametersOf(navParam) },
    ) {
    // Returns navParam so the order parameters travel with the destination.
    override val parcelable: Parcelable
        get() = navParam
}
