/*
 * Describes one order line decoded from JSON, with dates, customer request, merchant, product and
 * grade. Every property except grade has a default, so grade must be supplied when constructing
 * it.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.customer.ApiCustomerRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class OrderLine(
    @Json(name = "creationDate") val creationDate: Date = Date(),
    @Json(name = "customerRequest") val customerRequest: ApiCustomerRequest =
        ApiCustomerRequest(diagnosisUrl = ""),
    @Json(name = "deliveryDate") val deliveryDate: Date? = null,
    @Json(name = "backboxGrade") val grade: ApiGrade,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "merchant") val merchant: Merchant? = null,
    @Json(name = "orderId") val orderId: Int = 0,
    @Json(name = "product") val product: Product = Product(),
    @Json(name = "shippingDate") val shippingDate: Date? = null,
    @Json(name = "warrantyLimitDate") val warrantyLimitDate: Date? = null
)
