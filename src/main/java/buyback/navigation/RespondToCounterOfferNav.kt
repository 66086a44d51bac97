/*
 * Defines the counter-offer response destination, whose delegate comes from Koin's root scope via
 * its internal scope registry, hence the KoinInternalApi opt-in. Construction throws
 * IllegalStateException when no Koin application is running. navParam reaches Koin through an
 * ArrayCopySupplier cast to ParametersDefinition, and the result is cast through EventHandler to
 * the destination type.
 */
package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.CounterOfferNavigation as RespondToCounterOfferDestination
import app.care.navigation.ArrayCopySupplier
import org.koin.core.context.GlobalContext
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

// The destination implementation is resolved from the root Koin scope.
@OptIn(KoinInternalApi::class)
public data class RespondToCounterOffer(public val navParam: OrderIdKeyParams) :
    ArrayCopyBase(),
    RespondToCounterOfferDestination by (
        (GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
            .koin.scopeRegistry
            .rootScope
            .get<Any>(qualifier = null, parameters = ArrayCopySupplier(27, arrayOf<Any>(navParam)) as ParametersDefinition, clazz = RespondToCounterOfferDestination::class)
            as EventHandler as RespondToCounterOfferDestination
        ) {
    /**
     * Hands back navParam as the destination's parcelable payload.
     */
    override val parcelable: Parcelable
        get() = navParam
}
