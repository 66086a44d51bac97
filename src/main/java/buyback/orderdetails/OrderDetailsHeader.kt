/*
 * Groups an order line's UI model, its buttons and optional state details.
 */
package buyback.orderdetails

import mapping.OrderLineUIModel

data class OrderDetailsHeader(
    val orderLineUIModel: OrderLineUIModel,
    val orderLineCallToActions: CallToActionList,
    val orderLineStateDetails: OrderLineStateDetails?
) {
    /**
     * Returns a copy with only the buttons replaced, for example by a
     * CallToActionList.withSelected result.
     */
    fun withCallToActions(orderLineCallToActions: CallToActionList) = copy(orderLineCallToActions = orderLineCallToActions)
}
