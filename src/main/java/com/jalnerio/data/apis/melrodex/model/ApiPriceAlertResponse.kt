/*
 * Holds one price alert as the server returns it and turns it into the domain PriceDropAlert, with
 * the wire key "alertID" read into id.
 */
package com.jalnerio.data.apis.melrodex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pricedrop.PriceDropAlert
import pricedrop.PriceDropProduct
import app.mapper.DomainMappable
import com.jalnerio.data.apis.core.model.ApiGrade

@JsonClass(generateAdapter = true)
data class ApiPriceAlertResponse(
    @Json(name = "alertID") val id: Long,
    @Json(name = "grade") val grade: ApiGrade,
    @Json(name = "product") val product: ApiPriceAlertProductResponse
): DomainMappable<PriceDropAlert> {
    /**
     * Copies the alert id unchanged, hands grade conversion to ApiGrade.mapToDomain, and flattens
     * the product: its id becomes uuid and only the url of its ApiLink is kept.
     */
    override fun mapToDomain(): PriceDropAlert {
        return PriceDropAlert(
            alertId = id,
            grade = grade.mapToDomain(),
            product = PriceDropProduct(
                uuid = product.id,
                title = product.title,
                image = product.image,
                link = product.link.url
            )
        )
    }
}
