// Stand-in for com.adyen.checkout.components.model.ModelObject of the Adyen Android checkout SDK
// (not served here). Only what the app calls: the Serializer that turns a model into its JSON.
package com.adyen.checkout.components.model

import org.json.JSONObject

abstract class ModelObject {
    interface Serializer<T : ModelObject> {
        fun serialize(modelObject: T): JSONObject
    }
}
