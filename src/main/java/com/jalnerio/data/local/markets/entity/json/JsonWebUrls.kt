/*
 * Moshi parses a market's web links into this class, and mapToDomain turns it into a
 * DomainWebUrls.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import marketdomain.DomainWebUrls

/**
 * Each field defaults to an empty string, so a key missing from the JSON yields an empty value
 * rather than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class JsonWebUrls(
    @Json(name = "buybackConsolesUrl") val buybackConsolesUrl: String = "",
    @Json(name = "buybackAirpodsUrl") val buybackAirpodsUrl: String = "",
    @Json(name = "customerSupportUrl") val customerSupportUrl: String = "",
    @Json(name = "referFriendPath") val referFriendPath: String = "",
    @Json(name = "gdprDocumentUrl") val gdprDocumentUrl: String = "",
    @Json(name = "rendaViaUrl") val rendaViaUrl: String = ""
) : DomainMappable<Any?> {

    /**
     * Copies each field one to one; buybackAirpodsUrl goes into the parameter named
     * buybackAiripodsUrl.
     */
    override fun mapToDomain() = DomainWebUrls(
        buybackConsolesUrl = buybackConsolesUrl,
        customerSupportUrl = customerSupportUrl,
        buybackAiripodsUrl = buybackAirpodsUrl,
        referFriendPath = referFriendPath,
        gdprDocumentUrl = gdprDocumentUrl,
        rendaViaUrl = rendaViaUrl
    )
}
