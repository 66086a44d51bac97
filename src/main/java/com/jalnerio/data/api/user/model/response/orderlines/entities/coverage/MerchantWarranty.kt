/*
 * Holds the end date and duration of a merchant warranty, both required, and copies them unchanged
 * into a DomainMerchantWarranty.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import coverage.DomainMerchantWarranty
import java.util.Date

@JsonClass(generateAdapter = true)
data class MerchantWarranty(
    @Json(name = "coverageEndDate") val coverageEndDate: Date,
    @Json(name = "duration") val duration: Int,
) : DomainMappable<DomainModel> {

    /**
     * No conversion happens here: the same Date reference and duration value are handed to the
     * domain object.
     */
    override fun mapToDomain(): DomainModel = DomainMerchantWarranty(
        coverageEndDate = coverageEndDate,
        duration = duration
    )
}
