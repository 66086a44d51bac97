/*
 * Holds five feature flags read from JSON as nullable Booleans, each false when its key is absent,
 * and maps them to DomainBusinessRules.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import marketdomain.DomainBusinessRules

@JsonClass(generateAdapter = true)
data class BusinessRules(
    @Json(name = "buybackv2Enabled") val buybackEnabled: Boolean? = false,
    @Json(name = "whatsAppEnabled") val whatsAppEnabled: Boolean? = false,
    @Json(name = "diagnosticEnabled") val diagnosticEnabled: Boolean? = false,
    @Json(name = "swapEnabled") val swapEnabled: Boolean? = false,
    @Json(name = "automaticOptinMarketingNewsletterEnabled") val automaticOptinMarketingNewsletterEnabled: Boolean? = false
) : DomainMappable<DomainBusinessRules> {
    /**
     * The adapter keeps an explicit JSON null as null, so each flag is turned into false here, and
     * the domain object always gets plain true or false.
     */
    override fun mapToDomain() = DomainBusinessRules(
        buybackEnabled ?: false,
        whatsAppEnabled ?: false,
        diagnosticEnabled ?: false,
        swapEnabled ?: false,
        automaticOptinMarketingNewsletterEnabled ?: false
    )
}
