package app.payment.flow2

import app.care.orders.OrderDetailsMarker

/**
 * OrderDetailsViewModel's header-mapping delegate as the first commit had it, moved out unchanged:
 * nothing reads it, and its type is lost (app.care.orders.OrderDetailsMarker is an empty marker;
 * MultiHolder kind 19, the same constructor shape, maps UserOrderLine through the lost
 * OrderLineListener). Kept out of the build.
 */
abstract class LostOrderDetailsViewModel(
    orderLineMapper: mapping.OrderLineMapper,
    orderLineStateDetailsMapper: OrderLineStateDetailsMapper,
) {
    /**
     * The delegate receives this view model as host together with both mappers.
     */
    private val orderLineDelegate = OrderDetailsMarker(
        this,
        orderLineMapper,
        orderLineStateDetailsMapper,
    )
}
