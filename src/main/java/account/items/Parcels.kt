/*
 * Singleton destination that forwards ParcelableSource members to an instance resolved from global
 * Koin with no parameters.
 */
package account.items

import app.model.parcel.ParcelableSource
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Parcels : BaseNavDestination(),
    ParcelableSource by GlobalContext.get().get<ParcelableSource>(parameters = { parametersOf() })
