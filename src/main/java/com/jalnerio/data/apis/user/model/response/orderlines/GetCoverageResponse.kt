/*
 * Turns the coverage payload for an order line into the domain coverage model. Moshi fills the
 * properties from JSON, and mapToDomain then builds a DomainCoverage from them. Only
 * merchantWarranty must be present; every other property defaults to null and is either dropped or
 * carried through as null.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import app.mapper.DomainMappable
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.Insurance
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.InsurancePolicy
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.MerchantWarranty
import com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage.MerchantWarrantyExtension
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import coverage.DomainCoverage
import coverage.DomainMerchantWarranty
import coverage.DomainMerchantWarrantyExtension
import coverage.InsuranceType

/**
 * Each JSON name matches its property except "trustpackPlus", which fills trustpackPlusInsurance.
 */
@JsonClass(generateAdapter = true)
data class GetCoverageResponse(
    @Json(name = "jalnerioWarranty")
    val jalnerioWarranty: MerchantWarranty? = null,

    @Json(name = "chillpackInsurance")
    val chillpackInsurance: Insurance? = null,

    @Json(name = "merchantWarranty")
    val merchantWarranty: MerchantWarranty,

    @Json(name = "merchantWarrantyExtension")
    val merchantWarrantyExtension: MerchantWarrantyExtension? = null,

    @Json(name = "trustpackInsurance")
    val trustpackInsurance: Insurance? = null,

    @Json(name = "trustpackPlus")
    val trustpackPlusInsurance: Insurance? = null,

    @Json(name = "insurancePolicies")
    val insurancePolicies: List<InsurancePolicy>? = null
) : DomainMappable<DomainCoverage> {
    /**
     * The domain result always carries a merchant warranty. Absent optional warranties stay null
     * rather than becoming empty objects.
     */
    override fun mapToDomain(): DomainCoverage {
        val jalnerioWarrantyDomain = jalnerioWarranty?.let {
            DomainMerchantWarranty(
                endDate = it.endDate,
                duration = it.duration
            )
        }
        val merchantWarrantyDomain = DomainMerchantWarranty(
            endDate = merchantWarranty.endDate,
            duration = merchantWarranty.duration
        )
        // The price goes through its own mapToDomain, so the extension's price conversion lives in
        // that nested type.
        val merchantWarrantyExtensionDomain = merchantWarrantyExtension?.let {
            DomainMerchantWarrantyExtension(
                endDate = it.endDate,
                startDate = it.startDate,
                duration = it.duration,
                price = it.price.mapToDomain()
            )
        }
        // The insurance type comes from which property held the data, not from the payload.
        // listOfNotNull drops absent ones, so if only trustpackInsurance is present the result is
        // a single TRUSTPACK entry. Entries keep the order chillpack, trustpack, trustpack plus.
        val insuranceList = listOfNotNull(
            chillpackInsurance?.mapToDomainWithType(InsuranceType.CHILLPACK),
            trustpackInsurance?.mapToDomainWithType(InsuranceType.TRUSTPACK),
            trustpackPlusInsurance?.mapToDomainWithType(InsuranceType.TRUSTPACKPLUS)
        )
        // A missing or null policy array becomes an empty list, so DomainCoverage never receives
        // null here.
        val insurancePolicyList = insurancePolicies?.map { it.mapToDomain() }.orEmpty()
        return DomainCoverage(
            jalnerioWarranty = jalnerioWarrantyDomain,
            merchantWarranty = merchantWarrantyDomain,
            merchantWarrantyExtension = merchantWarrantyExtensionDomain,
            insurances = insuranceList,
            insurancePolicies = insurancePolicyList
        )
    }
}
