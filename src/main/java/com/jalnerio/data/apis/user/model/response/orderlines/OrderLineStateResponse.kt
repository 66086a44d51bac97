/*
 * Holds an order line's state as Moshi reads it: a required enumState plus an optional date,
 * display label and labelClass, with each enum constant tied to its JSON string by @Json.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

// {
//   "enumState": "PAID",
//   "label": "Paid",
//   "labelClass": "SUCCESS"
// }

@JsonClass(generateAdapter = true)
data class OrderLineStateResponse(
    @Json(name = "enumState")
    val enumState: EnumState,
    @Json(name = "date")
    val date: Date?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "labelClass")
    val labelClass: LabelClass?
) {

    enum class LabelClass {
        @Json(name = "SUCCESS")
        SUCCESS,
        @Json(name = "WARNING")
        WARNING,
        @Json(name = "DANGER")
        DANGER,
        @Json(name = "DEFAULT")
        DEFAULT;

        companion object
    }

    /**
     * Each lifecycle constant reads from and writes to the JSON string of the same name.
     */
    enum class EnumState {
        @Json(name = "PENDING_PAYMENT")
        PENDING_PAYMENT,

        @Json(name = "PAID")
        PAID,

        @Json(name = "VALIDATED")
        VALIDATED,

        @Json(name = "SHIPPED")
        SHIPPED,

        @Json(name = "DELIVERED")
        DELIVERED,

        @Json(name = "CANCELLED")
        CANCELLED,

        @Json(name = "REFUNDED")
        REFUNDED,

        @Json(name = "UNKNOWN")
        UNKNOWN;

        companion object
    }
}
