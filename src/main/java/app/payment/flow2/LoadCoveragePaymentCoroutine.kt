/*
 * Loads one order line's details and publishes them as the screen state on the view model's
 * contentFlow. On success it builds the header, carousel items and optional payment warning from
 * the same details object and replaces the state. On failure it keeps the previous state but marks
 * content as failed, clears the warning, logs and shows the default error toast.
 */
package app.payment.flow2

import app.care.orders.LoadingState
import app.care.orders.OrderLineDetailsUiState
import app.care.orders.SuccessState
import app.orders.MyOrdersCareScreen
import app.resources10.StringResourceIds
import app.status2.FailedStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadCoveragePaymentCoroutine(
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            val userOrderLineDetails = viewModel.useCase.getOrderLineDetails(viewModel.parameters.orderLineId)
            val headerState = viewModel.orderLineDelegate.toOrderDetailsHeader(userOrderLineDetails)
            val orderLinesCarouselItemState = viewModel.orderLineSectionMapper.toCarouselItems(userOrderLineDetails, viewModel)
            // The warning is null unless the payment state is Failed; its button calls the view
            // model's openCoveragePaymentDue with the failing payment URL.
            val coveragePaymentState =
                viewModel.insurancePaymentStateMapper.toWarningUiModel(
                    coveragesPaymentState = userOrderLineDetails.insurancePaymentState,
                    updatePaymentClicked = viewModel::openCoveragePaymentDue
                )
            val uiState = OrderLineDetailsUiState(
                insurancePaymentFailedState = coveragePaymentState,
                orderDetailsHeaderState = headerState,
                contentState = SuccessState(orderLinesCarouselItemState)
            )
            // The previous value is ignored here, so the new state fully replaces whatever was
            // shown before.
            viewModel.contentFlow.update { uiState }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            viewModel.contentFlow.update {
                it.copy(
                    contentState = LoadingState(FailedStatus),
                    insurancePaymentFailedState = null
                )
            }
            error2(MyOrdersCareScreen.TAG, "Something went wrong:", throwable)
            viewModel.showToast(
                toast = viewModel.resources.getString(StringResourceIds.error_message_default),
                subtitle = ""
            )
        }
    }
}
