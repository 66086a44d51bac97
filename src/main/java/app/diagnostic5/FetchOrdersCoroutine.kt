/*
 * Loads the bookings for the order picker and moves the page from loading to content or to an
 * error. An empty result or a non-IO failure tracks the fail screen event and shows the generic
 * error page. An IOException shows the network error page with its description and tracks nothing.
 * A non-empty result tracks the orders screen event and appends the lines in a new coroutine.
 */
package app.diagnostic5

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import orders.GenericErrorPageState
import orders.LoadingPageState
import orders.ui.NetworkErrorState
import analytics6.OrdersFailScreenAnalytics
import analytics6.OrdersScreenAnalytics
import app.resources10.StringResourceIds

internal suspend fun DiagnosticOrdersViewModel.fetchOrders() {
    updateState(pageState = LoadingPageState)

    repository.fetchPages().fold(
        onSuccess = {
            if (it.isEmpty()) {
                // screenEvent must be set before emitScreenEvent, because that call tracks
                // whatever the field holds.
                screenEvent = OrdersFailScreenAnalytics
                emitScreenEvent()
                updateState(pageState = GenericErrorPageState)
            } else {
                screenEvent = OrdersScreenAnalytics
                emitScreenEvent()
                viewModelScope.launch {
                    appendOrders(ordersResult = it)
                }
            }
        },
        onFailure = {
            when (it) {
                is IOException -> {
                    val description = resources.getString(StringResourceIds.error_network_unavailable_description)

                    updateState(pageState = NetworkErrorState(errorDescription = description))
                }

                else -> {
                    screenEvent = OrdersFailScreenAnalytics
                    emitScreenEvent()
                    updateState(pageState = GenericErrorPageState)
                }
            }
        },
    )
}
