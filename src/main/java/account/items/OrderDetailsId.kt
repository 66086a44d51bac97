/*
 * Destination for one order line. The raw Long id is wrapped in OrderLineId and then
 * OrderLineIdParam to resolve the ExtendedParcelable delegate from Koin.
 */
package account.items

import app.model.parcel.ExtendedParcelable
import app.model.parcel.OrderLineIdParam
import app.order.OrderLineId
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class OrderDetailsId(val orderLineId: Long) : BaseNavDestination(),
    ExtendedParcelable by GlobalContext.get().get<ExtendedParcelable>(
        parameters = { parametersOf(OrderLineIdParam(orderLineId = OrderLineId(orderLineId))) }
    )
