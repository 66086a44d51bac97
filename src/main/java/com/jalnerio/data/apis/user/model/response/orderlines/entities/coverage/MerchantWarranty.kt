package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import coverage.DomainMerchantWarranty
import java.util.Date

/**
 * Merchant warranty available for the item.
 *
 * @param endDate The date of warranty validity end.
 * @param duration Warranty duration.
 */
@JsonClass(generateAdapter = true)
data class MerchantWarranty(
    @Json(name = "endDate")
    val endDate: Date,
    @Json(name = "duration")
    val duration: Int,
) : DomainMappable<DomainModel> {
    /**
     * Maps this response into its domain form, copying both fields unchanged.
     */
    override fun mapToDomain(): DomainModel =
        DomainMerchantWarranty(
            coverageEndDate = endDate,
            duration = duration,
        )
}
