/*
 * A JSON object carrying the payment method and, under returnUrl, the success URL.
 */
package payment.request

import org.json.JSONObject

internal class PaymentRequestJson(
    paymentMethod: JSONObject,
    successUrl: String,
) : JSONObject() {

    init {
        put("paymentMethod", paymentMethod)
        put("returnUrl", successUrl)
    }

}
