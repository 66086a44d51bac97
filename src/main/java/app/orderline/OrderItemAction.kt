/*
 * Wraps one order-line action as a no-argument function whose behaviour is fixed by `kind`. Each
 * call first derives the item's order status, except for kind 3. It then records an analytics
 * event and either opens a web page or starts a coroutine on the view model's scope and
 * dispatcher.
 */
package app.orderline

import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.care.navigation.Web
import app.cart.util.toOrderStatus
import app.order.UserOrderLineDetails
import app.payment.flow2.BackLabelInvoiceDownloadCoroutine
import app.payment.flow2.DeliveryNoteDownloadCoroutine
import app.payment.flow2.ItemActionCoroutine
import app.payment.flow2.ObserveCoveragePaymentCoroutine
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.SummaryDownloadCoroutine
import androidx.lifecycle.viewModelScope
import analytics2.RequestCall as OrderActionEvent // its last argument is the default-screen mask, 0 here
import kotlinx.coroutines.launch
import navigation.Navigator
import tracking.EventTracker

/** Runs the order line action selected by [kind] for [item]. */
class OrderItemAction(
    val viewModel: OrderDetailsViewModel,
    val item: UserOrderLineDetails,
    val kind: Int
) : () -> Unit {
    /**
     * Only kind 0 completes its work on the calling thread. The other kinds return as soon as
     * their coroutine is launched, so downloads finish later and are cancelled along with
     * `viewModelScope` when the view model is cleared.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val orderStatus = item.toOrderStatus()
                // Kinds 0 and 2 report `viewModel.screenName`, while kinds 1, 4 and the fallback
                // always report `AppScreen.ORDER_DETAILS`.
                EventTracker.track(viewModel,
                    OrderActionEvent(UiActionEvent.TRACK_PARCEL, orderStatus, viewModel.screenName, 0))
                // The tracking URL is rebuilt from `item` on every invocation rather than stored.
                val trackingUrl = viewModel.buildTrackingUrl(item)
                Navigator.navigate(viewModel, Web(trackingUrl))
            }
            1 -> {
                val orderStatus = item.toOrderStatus()
                EventTracker.track(viewModel,
                    OrderActionEvent(UiActionEvent.DELIVERY_NOTE, orderStatus, AppScreen.ORDER_DETAILS, 0))
                viewModel.viewModelScope.launch(viewModel.dispatcher) { DeliveryNoteDownloadCoroutine(viewModel, item)() }
            }
            2 -> {
                val orderStatus = item.toOrderStatus()
                EventTracker.track(viewModel,
                    OrderActionEvent(UiActionEvent.DOWNLOAD_SUMMARY, orderStatus, viewModel.screenName, 0))
                viewModel.viewModelScope.launch(viewModel.dispatcher) { SummaryDownloadCoroutine(viewModel, item)() }
            }
            // Kind 3 records no analytics event and only launches `ItemActionCoroutine`.
            3 -> {
                viewModel.viewModelScope.launch(viewModel.dispatcher) { ItemActionCoroutine(viewModel, item)() }
            }
            4 -> {
                val orderStatus = item.toOrderStatus()
                EventTracker.track(viewModel,
                    OrderActionEvent(UiActionEvent.DOWNLOAD_INVOICE, orderStatus, AppScreen.ORDER_DETAILS, 0))
                viewModel.viewModelScope.launch(viewModel.dispatcher) { ObserveCoveragePaymentCoroutine(viewModel, item)() }
            }
            else -> {
                // Every `kind` outside 0–4, including negative values, ends up in this back-label
                // invoice branch.
                val orderStatus = item.toOrderStatus()
                EventTracker.track(viewModel,
                    OrderActionEvent(UiActionEvent.DOWNLOAD_INVOICE_BACKLABEL, orderStatus, AppScreen.ORDER_DETAILS, 0))
                viewModel.viewModelScope.launch(viewModel.dispatcher) { BackLabelInvoiceDownloadCoroutine(viewModel, item)() }
            }
        }
    }
}
