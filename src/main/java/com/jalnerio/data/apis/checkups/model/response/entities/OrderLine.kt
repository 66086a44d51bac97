/*
 * Describes one ordered item from the checkups response, with its dates, customer request, grade,
 * merchant and product; every field except grade has a default.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.customer.ApiCustomerRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The grade property maps to the JSON key backboxGrade, and creationDate defaults to the moment of
 * construction rather than to a value from the response.
 */
@JsonClass(generateAdapter = true)
internal data class OrderLine(

    @Json(name = "creationDate")
    val creationDate: Date = Date(),

    @Json(name = "customerRequest")
    val customerRequest: ApiCustomerRequest = ApiCustomerRequest(diagnosisUrl = ""),

    @Json(name = "deliveryDate")
    val deliveryDate: Date? = null,

    @Json(name = "backboxGrade")
    val grade: ApiGrade,

    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "merchant")
    val merchant: Merchant? = null,

    @Json(name = "orderId")
    val orderId: Int = 0,

    @Json(name = "product")
    val product: Product = Product(),

    @Json(name = "shippingDate")
    val shippingDate: Date? = null,

    @Json(name = "warrantyLimitDate")
    val warrantyLimitDate: Date? = null
)
