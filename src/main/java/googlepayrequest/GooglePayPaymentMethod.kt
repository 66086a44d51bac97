package googlepayrequest

import app.logging5.PaymentLogger
import app.parcel2.Configuration2
import logs.e
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The Google Pay "allowedPaymentMethods" entry of this configuration: its type (CARD), the allowed
 * auth methods and card networks, and the gateway tokenization. Null (and logged) when the
 * configuration carries no Google Pay settings or they cannot be written as JSON.
 */
fun Configuration2.toGooglePayPaymentMethod(logger: PaymentLogger): JSONObject? {
    val type = googlePayType
    val parameters = googlePayParameters
    val tokenization = googlePayTokenizationSpecification
    if (type == null || parameters == null || tokenization == null) {
        logger.e("The payment method configuration has no Google Pay settings")
        return null
    }
    return try {
        JSONObject()
            .put("type", type)
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", JSONArray(parameters.allowedAuthMethods))
                    .put("allowedCardNetworks", JSONArray(parameters.allowedCardNetworks)),
            )
            .put(
                "tokenizationSpecification",
                JSONObject()
                    .put("type", tokenization.type)
                    .put(
                        "parameters",
                        JSONObject()
                            .put("gateway", tokenization.parameters.gateway)
                            .put("gatewayMerchantId", tokenization.parameters.gatewayMerchantId),
                    ),
            )
    } catch (exception: JSONException) {
        logger.e("Impossible to build the Google Pay payment method", exception)
        null
    }
}
