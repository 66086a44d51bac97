/*
 * Maps the payment parameters onto the API request, adding the fixed cancel URL and the android
 * channel.
 */
package app.payment5

import com.jalnerio.data.apis.payment.model.request.ApiCreatePaymentRequest

/**
 * Names change on the way: the coupon id becomes promotionCodePk, the coupon amount becomes
 * amountPromotion and the device id becomes deviceId, while the issuer and the token nest under
 * the payment method config.
 */
fun CreatePaymentParams.toApiRequest() = ApiCreatePaymentRequest(
    bmCode = bmCode,
    cancelUrl = "exampleapp-release://payment/cancel",
    successUrl = successUrl,
    channel = "android",
    promotionCodePk = couponEncryptedId,
    amountPromotion = couponAmount,
    talreriaFingerprint = talreriaFingerprint,
    paymentMethod = ApiCreatePaymentRequest.PaymentMethod(
        reference = paymentMethodReference,
        config = ApiCreatePaymentRequest.PaymentMethod.Config(
            issuerId = issuerId,
            gatewayTokenReference = gatewayTokenReference
        )
    ),
    deviceId = garsatiaDeviceId
)
