/*
 * Holds an order line's coverage as parsed from JSON and turns it into a DomainCoverage. It copies
 * the warranty fields, maps the extension price through its own mapToDomain, and gathers whichever
 * insurances are present into one list. Only merchantWarranty is required; the other three
 * properties default to null.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.Insurance
import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarranty
import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.MerchantWarrantyExtension
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import coverage.DomainCoverage
import coverage.DomainMerchantWarranty
import coverage.DomainMerchantWarrantyExtension
import coverage.DomainInsuranceType

@JsonClass(generateAdapter = true)
internal data class GetCoverageResponse(
    @Json(name = "chillpackInsurance")
    val chillpackInsurance: Insurance? = null,
    @Json(name = "merchantWarranty")
    val merchantWarranty: MerchantWarranty,
    @Json(name = "merchantWarrantyExtension")
    val merchantWarrantyExtension: MerchantWarrantyExtension? = null,
    @Json(name = "trustpackInsurance")
    val trustpackInsurance: Insurance? = null
) : DomainMappable<DomainCoverage> {
    /**
     * Each insurance is mapped with its own DomainInsuranceType, and listOfNotNull drops the
     * absent ones. The list therefore holds zero, one or two entries in chillpack-then-trustpack
     * order; with only trustpackInsurance set, it is a single TRUSTPACK entry.
     */
    override fun mapToDomain(): DomainCoverage = DomainCoverage(
        merchantWarranty = merchantWarranty.run {
            DomainMerchantWarranty(
                coverageEndDate = coverageEndDate,
                duration = duration
            )
        },
        merchantWarrantyExtension = merchantWarrantyExtension?.run {
            // Built only when an extension was sent; otherwise the domain field stays null.
            DomainMerchantWarrantyExtension(
                coverageEndDate = coverageEndDate,
                coverageStartDate = coverageStartDate,
                duration = duration,
                price = price.mapToDomain()
            )
        },
        insurances = listOfNotNull(
            chillpackInsurance?.mapToDomain(DomainInsuranceType.CHILLPACK),
            trustpackInsurance?.mapToDomain(DomainInsuranceType.TRUSTPACK)
        )
    )
}
