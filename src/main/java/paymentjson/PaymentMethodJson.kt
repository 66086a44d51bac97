package paymentjson

import app.parcel2.Configuration2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.feature.IsReadyToPayFeature

/**
 * The Google Pay "allowedPaymentMethods" entry the readiness check sends for this configuration:
 * its type and parameters (allowed auth methods and card networks). Null when the configuration
 * has no Google Pay type or parameters, or when they cannot be written as JSON (reported to
 * [feature]).
 */
fun Configuration2.toPaymentMethodJson(feature: IsReadyToPayFeature): JSONObject? {
    val type = googlePayType ?: return null
    val parameters = googlePayParameters ?: return null
    return try {
        JSONObject()
            .put("type", type)
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", JSONArray(parameters.allowedAuthMethods))
                    .put("allowedCardNetworks", JSONArray(parameters.allowedCardNetworks)),
            )
    } catch (exception: JSONException) {
        feature.reportIsReadyToPayError(exception)
        null
    }
}
