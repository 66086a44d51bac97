package payment.checkout

import androidx.lifecycle.viewModelScope
import app.coroutines3.NoopAction
import app.coroutines3.SuccessResult
import app.favorites2.UiComposables
import nav.result.NavigationResult
import app.navigation3.PaymentCompleted
import app.navigation3.PaymentProblem
import app.navigation3.PaymentUnknownError
import app.parcel2.PaymentResultSuccess
import app.parcel2.Valid
import resources.assets.DrawableResources
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import event.SingleUseEvent
import app.ui.feedback.Status2
import app.viewmodel2.DialogState
import com.jalnerio.data.models.payment.PaymentProblemDetail
import kotlinx.coroutines.launch
import app.navigation3.PaymentResultRouter

/**
 * Kind 0 (navigation results of the web and Google Pay flows) and the last branch (kind 3, problem
 * details; built only by kind 0) of the R8-merged lambda group payment.checkout.CheckoutActionLambda,
 * moved out unchanged: no file constructs them (kept there: 1 CheckoutObserveCoroutine, 2 built by
 * kind 1). Kept out of the build.
 */
class LostCheckoutActionLambda(
    val owner: PaymentMethodsViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            // Kind 0 handles navigation results. The request key selects which flow produced the
            // result.
            0 -> { val navResult = payload as NavigationResult
                val requestKey = navResult.requestKey
                val result = navResult.data
                if (requestKey == "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY") {
                    // The web flow's result is routed with kind 3 for problem details, thunk 3 to
                    // dismiss the web view and thunk 4 to stop the logger.
                    PaymentResultRouter.route(owner, result,
                        CheckoutActionLambda(owner, 3),
                        CheckoutCallbackThunk(owner, 3),
                        CheckoutCallbackThunk(owner, 4))
                } else {
                    if (requestKey == "PAYMENT_GOOGLE_PAY_NAV_FOR_RESULT_KEY") {
                        // Only SuccessResult carries payment data. NoopAction just stops the
                        // logger, and any other result is ignored.
                        if (result is SuccessResult) {
                            when (val data = result.data) {
                                is PaymentProblem -> {
                                    owner.logger.stop()
                                    owner.pendingDialog.k(DialogState(data.error.title, data.error.detail, CheckoutCallbackThunk(owner, 1)))
                                }
                                is PaymentUnknownError -> {
                                    owner.logger.stop()
                                    owner.pendingDialog.k(DialogState(owner.resources.getString(StringResourceIds.generic_error_message), owner.resources.getString(StringResourceIds.error_message_default), CheckoutCallbackThunk(owner, 2)))
                                }
                                is PaymentCompleted -> {
                                    // A successful funnel only stops the logger. Any other funnel
                                    // outcome closes the web view and finishes the screen with
                                    // that outcome as result.
                                    if (data.paymentFunnelResult is PaymentResultSuccess) {
                                        owner.logger.stop()
                                    } else {
                                        UiComposables.dismiss(owner.webDirectionNav)
                                        LiveDataUtils.finishWithResult(owner.navigationEvents, data.paymentFunnelResult)
                                    }
                                }
                            }
                        }
                        if (result is NoopAction) {
                            owner.logger.stop()
                        }
                    }
                }
            }
            else -> { val detail = payload as PaymentProblemDetail?
                owner.logger.stop()
                // A null detail posts null, which clears any pending dialog instead of showing
                // one.
                owner.pendingDialog.k(detail?.let { DialogState(it.title, it.detail, CheckoutCallbackThunk(owner, 5)) })
            }
        }
    }
}
