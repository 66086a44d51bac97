package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import coverage.DomainMerchantWarrantyExtension
import java.util.Date

/**
 * Merchant warranty extension of the item.
 *
 * @param endDate The date of warranty validity end.
 * @param startDate The date of warranty validity start.
 * @param duration Extension duration.
 * @param price Extension subscription price.
 */
@JsonClass(generateAdapter = true)
data class MerchantWarrantyExtension(
    @Json(name = "endDate")
    val endDate: Date,
    @Json(name = "startDate")
    val startDate: Date,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "price")
    val price: ApiPrice,
) : DomainMappable<DomainModel> {
    /**
     * Copies the dates and duration unchanged. Only price goes through its own domain mapping.
     */
    override fun mapToDomain(): DomainModel =
        DomainMerchantWarrantyExtension(
            coverageEndDate = endDate,
            coverageStartDate = startDate,
            duration = duration,
            price = price.mapToDomain(),
        )
}
