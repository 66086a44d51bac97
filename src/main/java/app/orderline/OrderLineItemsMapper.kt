package app.orderline

import collections.CarouselItems
import app.coverage.CoverageMapper
import kotlinx.collections.immutable.toImmutableList
import app.order.UserOrderLineDetails
import app.payment.flow2.OrderDetailsViewModel
import app.summary.SummaryMapper

/**
 * Builds the carousel items for one order line in a fixed order: summary, shipping, coverages,
 * then the optional document section.
 */
class OrderLineItemsMapper(
    val summaryMapper: SummaryMapper,
    val shippingMapper: ShippingMapper,
    val coverageMapper: CoverageMapper,
    val documentMapper: DocumentMapper,
) {

    fun buildItems(orderLineDetails: UserOrderLineDetails, listener: OrderDetailsViewModel): CarouselItems {
        val items = buildList {
            add(summaryMapper.buildOrderLineSummary(orderLineDetails))
            // The last ListenerCallback argument selects which listener action is bound; 0 to 5
            // are each used once here.
            val firstShippingAction = ListenerCallback(listener, orderLineDetails, 0)
            val secondShippingAction = ListenerCallback(listener, orderLineDetails, 1)
            add(shippingMapper.buildShippingItem(orderLineDetails, firstShippingAction, secondShippingAction))
            val list = orderLineDetails.coverages
            // Coverage items get a FunctionAdapter bound to onDownloadTermsAndCondition on the
            // listener.
            addAll(coverageMapper.buildCoverageItems(list, FunctionAdapter(listener)))
            val document = documentMapper.buildDocumentItem(
                orderLineDetails,
                ListenerCallback(listener, orderLineDetails, 2),
                ListenerCallback(listener, orderLineDetails, 3),
                ListenerCallback(listener, orderLineDetails, 4),
                ListenerCallback(listener, orderLineDetails, 5),
            )
            // the document section is only shown when there is something to download
            if (document != null) {
                add(document)
            }
        }
        // An order line with no document still yields the summary, shipping and any coverage
        // items.
        return items.toImmutableList()
    }

}
