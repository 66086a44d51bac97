/*
 * Builds the ordered sections of one order line's carousel: a summary, a shipping section given
 * two bound actions, the coverage items, then a documents section only when its builder returns
 * one. Every OrderItemAction ties the same OrderDetailsViewModel and order-line details together
 * with its own number, so each section reports taps back to that view model.
 */
package app.orderline

import collections.CarouselItems
import app.market.BuybackCardFactory
import devicesnames.DeviceNamesWrapper
import kotlinx.collections.immutable.toImmutableList
import app.order.UserOrderLineDetails
import app.payment.flow2.OrderDetailsViewModel

/**
 * The four collaborators are set once at construction, and each buildItems call uses each of them
 * once.
 */
class OrderLineItemsMapper internal constructor(
    internal val summaryMapper: DeviceNamesWrapper,
    internal val shippingMapper: StringResolver,
    internal val coverageMapper: BuybackCardFactory,
    internal val documentMapper: FailureMessageSource,
) {

    fun buildItems(orderLineDetails: UserOrderLineDetails, listener: OrderDetailsViewModel): CarouselItems {
        val items = buildList {
            // Added first, so the summary always heads the result.
            add(summaryMapper.buildSummarySection(orderLineDetails))
            // The last OrderItemAction argument selects which listener action is bound; 0 to 5
            // are each used once here.
            val firstShippingAction = OrderItemAction(listener, orderLineDetails, 0)
            val secondShippingAction = OrderItemAction(listener, orderLineDetails, 1)
            add(shippingMapper.buildShippingSection(orderLineDetails, firstShippingAction, secondShippingAction))
            val list = orderLineDetails.coverages
            // Coverage items get the listener's onDownloadTermsAndCondition.
            addAll(coverageMapper.buildCoverageItems(list, listener::onDownloadTermsAndCondition))
            val document = documentMapper.createDocumentsSection(
                orderLineDetails,
                OrderItemAction(listener, orderLineDetails, 2),
                OrderItemAction(listener, orderLineDetails, 3),
                OrderItemAction(listener, orderLineDetails, 4),
                OrderItemAction(listener, orderLineDetails, 5),
            )
            // the document section is only shown when there is something to download
            if (document != null) {
                add(document)
            }
        }
        // For example, two coverage items plus a document section give five entries: summary,
        // shipping, two coverages, documents.
        return items.toImmutableList()
    }

}
