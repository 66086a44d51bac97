/*
 * Holds one price alert read from JSON, whose alertID key fills the id property, and converts it
 * into the domain PriceAlert.
 */
package com.jalnerio.data.api.user.model.response.pricealerts

import com.jalnerio.data.api.common.entities.ApiGrade
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import pricealert.PriceAlert
import pricealert.PriceAlertProduct

@JsonClass(generateAdapter = true)
data class ApiPriceAlertResponse(
    @Json(name = "alertID") val id: Long,
    @Json(name = "grade") val grade: ApiGrade,
    @Json(name = "product") val product: ApiPriceAlertProductResponse
) : DomainMappable<PriceAlert> {

    /**
     * Flattens the nested product into PriceAlertProduct, keeping only the url of its link and
     * moving image into imageUrl. The grade is converted by its own mapToDomain.
     */
    override fun mapToDomain(): PriceAlert {
        return PriceAlert(
            alertId = id,
            grade = grade.mapToDomain(),
            product = PriceAlertProduct(
                id = product.id,
                title = product.title,
                imageUrl = product.image,
                url = product.link.url
            )
        )
    }
}
