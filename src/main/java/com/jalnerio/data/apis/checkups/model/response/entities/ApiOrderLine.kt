/*
 * Describes one order line from a checkups response. Each property has an explicit JSON name, and
 * the Kotlin property grade maps to the key "backboxGrade".
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiGrade
import java.util.Date

/**
 * Only grade has no default, so it is the one key a JSON object must carry. Any other missing key
 * takes its default, and creationDate's Date() is evaluated at construction time.
 */
@JsonClass(generateAdapter = true)
data class ApiOrderLine(
    @Json(name = "creationDate")
    val creationDate: Date = Date(),
    @Json(name = "customerRequest")
    val customerRequest: ApiCustomerRequest = ApiCustomerRequest(),
    @Json(name = "deliveryDate")
    val deliveryDate: Date? = null,
    @Json(name = "backboxGrade")
    val grade: ApiGrade,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "merchant")
    val merchant: ApiMerchant? = null,
    @Json(name = "orderId")
    val orderId: Int = 0,
    @Json(name = "product")
    val product: ApiProduct = ApiProduct(),
    @Json(name = "shippingDate")
    val shippingDate: Date? = null,
    @Json(name = "warrantyLimitDate")
    val warrantyLimitDate: Date? = null,
)
