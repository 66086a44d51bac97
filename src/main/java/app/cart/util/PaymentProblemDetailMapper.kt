/*
 * Implements the functional-error provider for payment problem details. Inputs of any other type
 * return null. An ApiPaymentProblemDetail is copied field by field into a PaymentProblemDetail,
 * with each error's title becoming its message.
 */
package app.cart.util

import api.model.FunctionalErrorInput
import app.error3.FunctionalError
import app.parcel2.Context2
import app.parcel2.ErrorDisplayMode
import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail
import com.jalnerio.data.models.common.error.BaseFunctionalErrors
import com.jalnerio.data.models.payment.PaymentProblemDetail
import api.model.FunctionalErrorProvider as FunctionalErrorMapper

class PaymentProblemDetailMapper : FunctionalErrorMapper {

    override fun mapErrors(apiValue: FunctionalErrorInput): BaseFunctionalErrors? {
        if (apiValue !is ApiPaymentProblemDetail) return null

        return PaymentProblemDetail(
            title = apiValue.title,
            type = apiValue.type,
            status = apiValue.status,
            detail = apiValue.detail,
            errors = apiValue.errors.map { error ->
                FunctionalError(
                    message = error.title,
                    target = error.target
                )
            },
            context = Context2(
                nextAction = when (apiValue.jalnerio.nextAction) {
                    // The when is an expression, so it must cover every NextAction value; a new
                    // value stops this from compiling until it gets a branch.
                    ApiPaymentProblemDetail.JalneRio.NextAction.SHOW_ERROR -> ErrorDisplayMode.SHOW_ERROR
                }
            )
        )
    }
}
