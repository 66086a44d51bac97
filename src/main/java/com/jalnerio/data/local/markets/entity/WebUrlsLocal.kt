/*
 * Holds six web links read from local JSON, each an empty string when absent, and copies them by
 * name into the domain web URLs through mapToDomain.
 */
package com.jalnerio.data.local.markets.entity

import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import marketdomain.DomainWebUrls

@JsonClass(generateAdapter = true)
data class WebUrlsLocal(
    val buybackConsolesUrl: String = "",
    val buybackAirpodsUrl: String = "",
    val customerSupportUrl: String = "",
    val referFriendPath: String = "",
    val gdprDocumentUrl: String = "",
    val rendaViaUrl: String = ""
) : DomainMappable<DomainModel> {

    /**
     * buybackAirpodsUrl is passed to the domain parameter buybackAiripodsUrl; the other five
     * fields keep their names.
     */
    override fun mapToDomain(): DomainModel = DomainWebUrls(
        buybackConsolesUrl = buybackConsolesUrl,
        customerSupportUrl = customerSupportUrl,
        buybackAiripodsUrl = buybackAirpodsUrl,
        referFriendPath = referFriendPath,
        gdprDocumentUrl = gdprDocumentUrl,
        rendaViaUrl = rendaViaUrl
    )
}
