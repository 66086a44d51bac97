/*
 * An action on an order line, made of a type, an optional url and an active flag. The properties
 * have no @Json, so the JSON keys are the property names themselves.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedDetailedAction(
    val type: ActionType,
    val url: String?,
    val active: Boolean
) {

    enum class ActionType {
        @Json(name = "sale_certificate")
        SALE_CERTIFICATE,
        @Json(name = "delivery_form")
        DELIVERY_FORM,
        @Json(name = "service_fee_bill")
        SERVICE_FEE_BILL,
        @Json(name = "order_bill")
        ORDER_BILL,
        @Json(name = "backlabel_bill")
        BACKLABEL_BILL,
        /**
         * The JSON string "orderline_warranty" maps to WARRANTY_CONTRACT, so here the wire name
         * and the constant name differ.
         */
        @Json(name = "orderline_warranty")
        WARRANTY_CONTRACT,

        UNSUPPORTED;

        companion object
    }
}
