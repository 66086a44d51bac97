package buyback.orderdetails

import android.support.v4.media.session.b_2
import mapping.OrderLineUIModel

/**
 * Header data for one order line; the state details may be null.
 */
data class OrderDetailsHeader(
    val orderLineUIModel: OrderLineUIModel,
    val orderLineCallToActions: CallToActionList,
    val orderLineStateDetails: b_2?
)
