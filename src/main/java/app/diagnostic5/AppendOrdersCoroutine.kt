/*
 * Maps fetched bookings to order lines on the Default dispatcher, adds them to the list model in
 * contentState or makes a new one, then marks the page as showing content.
 */
package app.diagnostic5

import booking.Booking
import kotlinx.coroutines.withContext
import orders.ContentPageState
import orders.ui.OrdersListUiModel

internal suspend fun DiagnosticOrdersViewModel.appendOrders(ordersResult: List<Booking>) {
    val ordersUi = withContext(kotlinx.coroutines.Dispatchers.Default) {
        // Tapping a line stores its booking in ordersJob, which onOrderClicked later reads as the
        // picked order.
        mapOrders(
            ordersResult = ordersResult,
            mapper = mapper,
            onClick = { ordersJob = it },
        )
    }

    val uiModel = contentState.value as OrdersListUiModel?
    val newModel = when {
        // The existing model is changed in place and then posted again, so the orders adapter is
        // rebuilt with the old and new lines.
        uiModel != null -> uiModel.apply {
            orderLinesUi.addAll(ordersUi)
        }

        else -> OrdersListUiModel(ArrayList(ordersUi))
    }

    contentState.setValue(newModel)
    updateState(pageState = ContentPageState)
}
