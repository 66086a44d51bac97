/*
 * Order line details UI state: an optional insurance-payment-failed state, an optional header card
 * and a required content state.
 */
package app.care.orders

import buyback.orderdetails.OrderDetailsHeader

data class OrderLineDetailsUiState(
    val insurancePaymentFailedState: OrderDetailsMarkerI?,
    val headerCardState: OrderDetailsHeader?,
    val contentState: OrderDetailsMarker,
)
