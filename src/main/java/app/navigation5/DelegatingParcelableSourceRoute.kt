package app.navigation5

import app.model.parcel.ParcelableSource
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Route that delegates to the [ParcelableSource] resolved from Koin.
 */
object DelegatingParcelableSourceRoute :
    ArrayCopyBase(),
    ParcelableSource by GlobalContext.get().get<ParcelableSource>(
        parameters = { parametersOf() },
    )
