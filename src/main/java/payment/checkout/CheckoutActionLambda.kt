/*
 * Dispatches callbacks by kind for the payment methods view model. Kind 0 reacts to navigation
 * results from the web and Google Pay flows, kind 1 takes coupon events, kind 2 applies a coupon
 * and reloads, and every other kind shows or clears a problem dialog. Each dialog gets a
 * CheckoutCallbackThunk of a matching kind as its dismiss action. The web flow reports back
 * through a kind 3 instance of this class.
 */
package payment.checkout

import androidx.lifecycle.viewModelScope
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import nav.result.NavigationResult
import app.navigation3.PaymentCompleted
import app.navigation3.PaymentProblem
import app.navigation3.GenericPaymentError as PaymentUnknownError // what the Google Pay flow (app.fragment2.PaymentViewModel) posts for an unknown error
import app.navigation3.route
import app.parcel2.PaymentResultSuccess
import app.parcel2.Valid
import resources.assets.DrawableResources
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import event.SingleUseEvent
import app.ui.feedback.Status2
import dialog.ProblemDialogState as DialogState // the payment screens' problem dialog (title, message, dismiss action)
import com.jalnerio.data.models.payment.PaymentProblemDetail
import kotlinx.coroutines.launch

/**
 * Owner and kind are fixed at construction. The kind picks the branch and how payload is cast, so
 * a payload of the wrong type throws ClassCastException.
 */
class CheckoutActionLambda(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Kind 0 handles navigation results (PaymentMethodsViewModel.getValidator). The request
            // key selects which flow produced the result.
            // The lost pendingDialog is the view model's dialogState, its webDirectionNav the sheet's
            // dismiss events (UiComposables.dismiss: LiveDataUtils.trigger).
            0 -> { val navResult = payload as NavigationResult
                val requestKey = navResult.requestKey
                val result = navResult.data
                // A request key that matches neither constant falls through both branches and is
                // ignored.
                if (requestKey == "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY") {
                    // The web result goes to route with a kind 3 lambda for problem details and
                    // with thunks that close the sheet (3) and stop the logger (4).
                    owner.route(result,
                        CheckoutActionLambda(owner, 3),
                        CheckoutCallbackThunk(owner, 3),
                        CheckoutCallbackThunk(owner, 4))
                } else {
                    if (requestKey == "PAYMENT_GOOGLE_PAY_NAV_FOR_RESULT_KEY") {
                        // A success whose data is none of the three types below changes nothing.
                        if (result is SuccessResult<*>) {
                            when (val data = result.data) {
                                is PaymentProblem -> {
                                    owner.stopLogger()
                                    owner.dialogState.value = DialogState(data.error.title, data.error.detail, CheckoutCallbackThunk(owner, 1))
                                }
                                is PaymentUnknownError -> {
                                    owner.stopLogger()
                                    owner.dialogState.value = DialogState(owner.resources.getString(StringResourceIds.generic_error_message), owner.resources.getString(StringResourceIds.error_message_default), CheckoutCallbackThunk(owner, 2))
                                }
                                is PaymentCompleted -> {
                                    // A successful funnel result only stops the logger. Any other
                                    // result closes the sheet first and then hands the result to
                                    // navigationEvents.
                                    if (data.paymentFunnelResult is PaymentResultSuccess) {
                                        owner.stopLogger()
                                    } else {
                                        LiveDataUtils.trigger(owner.dismissRequests)
                                        LiveDataUtils.finishWithResult(owner.navigationEvents, data.paymentFunnelResult)
                                    }
                                }
                            }
                        }
                        // NoopAction stops the logger but opens no dialog.
                        if (result is NoopAction) {
                            owner.stopLogger()
                        }
                    }
                }
            }
            // refreshMethods runs after every coupon event, whether or not ifNotHandled invoked
            // the kind 2 lambda.
            1 -> { (payload as SingleUseEvent<*>).ifNotHandled(CheckoutActionLambda(owner, 2))
                owner.refreshMethods(owner.selectedPaymentMethod)
            }
            // A null coupon skips the toast, but the reload below runs either way.
            2 -> { val coupon = payload as Valid?
                if (coupon != null) owner.getToastEvents().value = (SingleUseEvent(BmToastData(title = owner.resources.getString(StringResourceIds.payment_coupon_success_title), text = owner.resources.getString(StringResourceIds.payment_coupon_success_message, coupon.priceSaved.format(2, 2)), icon = DrawableResources.sticker_bunny, type = Status2.SUCCESS)))
                owner.viewModelScope.launch { loadCheckout(owner, false) }
            }
            // Kind 3: problem details of the web flow (built by kind 0).
            else -> { val detail = payload as PaymentProblemDetail?
                owner.stopLogger()
                // A null detail sets dialogState to null, so it clears any dialog already showing;
                // stopLogger runs in both cases.
                owner.dialogState.value = detail?.let { DialogState(it.title, it.detail, CheckoutCallbackThunk(owner, 5)) }
            }
        }
    }
}
