/*
 * Holds five optional feature flags read from JSON and converts them to domain rules. Each flag
 * defaults to false when its key is absent. mapToDomain also turns an explicit JSON null into
 * false, so the domain object always gets a plain Boolean.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import marketdomain.DomainBusinessRules

@JsonClass(generateAdapter = true)
data class JsonBusinessRules(
    @Json(name = "buybackv2Enabled")
    val buybackEnabled: Boolean? = false,
    @Json(name = "whatsAppEnabled")
    val whatsAppEnabled: Boolean? = false,
    @Json(name = "diagnosticEnabled")
    val diagnosticEnabled: Boolean? = false,
    @Json(name = "swapEnabled")
    val swapEnabled: Boolean? = false,
    @Json(name = "automaticOptinMarketingNewsletterEnabled")
    val automaticOptinMarketingNewsletterEnabled: Boolean? = false,
) : DomainMappable<DomainBusinessRules> {
    /**
     * For example, {"swapEnabled": null} stores null in the property, and this mapping turns it
     * into false.
     */
    override fun mapToDomain(): DomainBusinessRules = DomainBusinessRules(
        buybackEnabled = buybackEnabled ?: false,
        whatsAppEnabled = whatsAppEnabled ?: false,
        diagnosticEnabled = diagnosticEnabled ?: false,
        swapEnabled = swapEnabled ?: false,
        automaticOptinMarketingNewsletterEnabled = automaticOptinMarketingNewsletterEnabled ?: false,
    )
}
