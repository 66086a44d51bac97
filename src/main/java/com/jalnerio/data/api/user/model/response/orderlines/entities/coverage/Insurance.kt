/*
 * Holds one insurance coverage from the order-lines payload and turns it into a DomainInsurance
 * once the caller supplies the insurance type.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import coverage.DomainInsurance
import coverage.DomainInsuranceType
import java.util.Date

@JsonClass(generateAdapter = true)
data class Insurance(
    @Json(name = "coverageEndDate") val coverageEndDate: Date,
    @Json(name = "coverageStartDate") val coverageStartDate: Date,
    @Json(name = "duration") val duration: Int,
    @Json(name = "insuranceId") val insuranceId: Int,
    @Json(name = "monthlyPrice") val monthlyPrice: ApiPrice,
) : DomainMappable<DomainModel> {

    /**
     * The payload carries no type, so this inherited no-argument mapping always throws; callers
     * must use the overload below.
     */
    override fun mapToDomain(): DomainModel {
        throw UnsupportedOperationException("Use mapToDomain(DomainInsuranceType) instead")
    }

    /**
     * Copies the fields one-to-one, renames insuranceId to id, converts the price through
     * ApiPrice.mapToDomain and attaches the given type.
     */
    fun mapToDomain(type: DomainInsuranceType): DomainInsurance = DomainInsurance(
        id = insuranceId,
        coverageEndDate = coverageEndDate,
        coverageStartDate = coverageStartDate,
        duration = duration,
        monthlyPrice = monthlyPrice.mapToDomain(),
        insuranceType = type,
    )
}
