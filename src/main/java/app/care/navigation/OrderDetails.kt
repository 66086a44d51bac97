/*
 * Implements ExtendedParcelable for one order line by delegating to an instance Koin resolves at
 * construction, passing the line wrapped in OrderLineParam.
 */
package app.care.navigation

import app.model.parcel.ExtendedParcelable
import app.model.parcel.OrderLineParam
import app.order.UserOrderLine
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class OrderDetails(
    val userOrderLine: UserOrderLine
) : BaseResourceProvider(),
    ExtendedParcelable by GlobalContext.get().get<ExtendedParcelable>(parameters = {
        parametersOf(OrderLineParam(userOrderLine))
    })
