/*
 * Holds a paid merchant warranty extension, with its start and end dates, duration and price, and
 * maps it to a DomainMerchantWarrantyExtension.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import coverage.DomainMerchantWarrantyExtension
import java.util.Date

@JsonClass(generateAdapter = true)
data class MerchantWarrantyExtension(
    @Json(name = "coverageEndDate") val coverageEndDate: Date,
    @Json(name = "coverageStartDate") val coverageStartDate: Date,
    @Json(name = "duration") val duration: Int,
    @Json(name = "price") val price: ApiPrice,
) : DomainMappable<DomainModel> {

    /**
     * The dates and duration pass through unchanged. Only the price is converted, through
     * ApiPrice.mapToDomain, because the domain type takes the mapped price.
     */
    override fun mapToDomain(): DomainModel = DomainMerchantWarrantyExtension(
        coverageEndDate = coverageEndDate,
        coverageStartDate = coverageStartDate,
        duration = duration,
        price = price.mapToDomain()
    )
}
