/*
 * Describes one product entry in a payment result and maps JSON keys to its properties. Only color
 * is declared nullable, and the JSON key behind productUUID differs from the property name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiProduct(
    @Json(name = "akeneoId")
    val productUUID: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "grade")
    val grade: Int,
    @Json(name = "gradeId")
    val gradeId: Int,
    @Json(name = "gradeName")
    val gradeName: String,
    @Json(name = "listingId")
    val listingId: Long,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "color")
    val color: String?
)
