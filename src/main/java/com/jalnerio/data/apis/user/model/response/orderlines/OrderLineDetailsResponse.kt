/*
 * Holds one decoded order line (product, seller, grade, price, timeline, shipping, billing and
 * actions) as a Moshi data class with a build-time generated adapter.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import java.util.Date

@JsonClass(generateAdapter = true)
data class OrderLineDetailsResponse(
    @Json(name = "orderlineId") val orderlineId: Long,
    @Json(name = "publicId") val publicId: String,
    @Json(name = "orderId") val orderId: String,
    @Json(name = "state") val stateResponse: OrderLineStateResponse,
    @Json(name = "creationDate") val creationDate: Date,
    @Json(name = "refundDate") val refundDate: Date?,
    @Json(name = "product") val productResponse: ProductResponse,
    @Json(name = "price") val price: ApiPrice?,
    @Json(name = "timeline") val timeline: List<TimeLinePointResponse>?,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "seller") val seller: SellerResponse,
    @Json(name = "backboxGrade") val grade: ApiGrade,
    @Json(name = "shipping") val shipping: ShippingResponse,
    @Json(name = "billing") val billing: BillingResponse,
    @Json(name = "detailedActions") val detailedActions: List<SelectedDetailedAction>,
    @Json(name = "customerRequestId") val customerRequestId: Long?,
    @Json(name = "actions") val actions: List<ActionResponse> = emptyList(),
    @Json(name = "coverages") val coverages: List<CoveragesResponse> = emptyList(),
)
