package app.cart.util

import app.parcel2.BmCode
import app.parcel2.PaymentReference
import app.payment.api.HttpMethod
import com.jalnerio.data.apis.payment.model.response.ApiPaymentCreateResponse
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction
import payment.GetRedirection
import payment.PostRedirection

/**
 * The created payment keeps every field of the response; its web redirection comes from the next
 * action (a GET or POST redirect, as for a card confirmation), none without one.
 */
internal fun ApiPaymentCreateResponse.toPaymentCreated(): PaymentReference = PaymentReference(
    paymentMethodCode = BmCode(bmCode),
    brandCode = brandCode,
    countryCode = countryCode,
    currency = currency,
    paymentId = paymentId,
    paymentPk = paymentPk,
    pspCode = pspCode,
    gatewayReference = gatewayReference,
    gatewayTokenReference = gatewayTokenReference,
    webRedirection = (nextAction as? ApiPaymentNextAction.WebRedirection)?.let {
        when (it.httpMethod) {
            HttpMethod.GET -> GetRedirection(it.url)
            HttpMethod.POST -> PostRedirection(it.url, it.data)
        }
    },
    skipAuthorize = skipAuthorise,
)
