/*
 * Holds five market feature flags read from local JSON, each false when absent, and copies each
 * flag by name into the domain business rules through mapToDomain.
 */
package com.jalnerio.data.local.markets.entity

import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import marketdomain.DomainBusinessRules

@JsonClass(generateAdapter = true)
data class BusinessRulesLocal(
    val isBuybackEnabled: Boolean = false,
    val isWhatsAppEnabled: Boolean = false,
    val isDiagnosticEnabled: Boolean = false,
    val isSwapEnabled: Boolean = false,
    val isAutomaticOptinMarketingNewsletterEnabled: Boolean = false
) : DomainMappable<DomainModel> {

    /**
     * Each flag maps one to one to a domain field; none is derived or combined with another.
     */
    override fun mapToDomain(): DomainModel = DomainBusinessRules(
        buybackEnabled = isBuybackEnabled,
        whatsAppEnabled = isWhatsAppEnabled,
        diagnosticEnabled = isDiagnosticEnabled,
        swapEnabled = isSwapEnabled,
        automaticOptinMarketingNewsletterEnabled = isAutomaticOptinMarketingNewsletterEnabled
    )
}
