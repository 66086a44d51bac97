/*
 * Holds six web addresses and paths read from JSON, each an empty string when its key is missing,
 * and converts them to the domain DomainWebUrls type; ApiWebUrlsJsonAdapter does the parsing and
 * relies on these defaults.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import marketdomain.DomainWebUrls

@JsonClass(generateAdapter = true)
data class ApiWebUrls(
    @Json(name = "buybackConsolesUrl") val buybackConsolesUrl: String = "",
    @Json(name = "buybackAirpodsUrl") val buybackAirpodsUrl: String = "",
    @Json(name = "customerSupportUrl") val customerSupportUrl: String = "",
    @Json(name = "referFriendPath") val referFriendPath: String = "",
    @Json(name = "gdprDocumentUrl") val gdprDocumentUrl: String = "",
    @Json(name = "rendaViaUrl") val rendaViaUrl: String = "",
) : DomainMappable<DomainWebUrls> {
    /**
     * Builds the domain object from the six strings by position, passing empty strings through
     * unchanged.
     */
    override fun mapToDomain() = DomainWebUrls(
        buybackConsolesUrl,
        customerSupportUrl,
        buybackAirpodsUrl,
        referFriendPath,
        gdprDocumentUrl,
        rendaViaUrl
    )
}
