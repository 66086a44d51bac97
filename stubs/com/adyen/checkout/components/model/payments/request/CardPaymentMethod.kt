// Stand-in for com.adyen.checkout.components.model.payments.request.CardPaymentMethod of the Adyen
// Android checkout SDK (not served here): the card details sent to authorise a payment, with the
// SERIALIZER the app calls. The card fields are the SDK's encrypted values; nothing here encrypts.
package com.adyen.checkout.components.model.payments.request

import com.adyen.checkout.components.model.ModelObject
import org.json.JSONObject

class CardPaymentMethod : ModelObject() {
    var type: String? = null
    var encryptedCardNumber: String? = null
    var encryptedExpiryMonth: String? = null
    var encryptedExpiryYear: String? = null
    var encryptedSecurityCode: String? = null
    var holderName: String? = null

    companion object {
        /** Writes the fields that are set under the SDK's JSON names. */
        @JvmField
        val SERIALIZER: ModelObject.Serializer<CardPaymentMethod> = object : ModelObject.Serializer<CardPaymentMethod> {
            override fun serialize(modelObject: CardPaymentMethod): JSONObject = JSONObject().apply {
                putOpt("type", modelObject.type)
                putOpt("encryptedCardNumber", modelObject.encryptedCardNumber)
                putOpt("encryptedExpiryMonth", modelObject.encryptedExpiryMonth)
                putOpt("encryptedExpiryYear", modelObject.encryptedExpiryYear)
                putOpt("encryptedSecurityCode", modelObject.encryptedSecurityCode)
                putOpt("holderName", modelObject.holderName)
            }
        }
    }
}
