/*
 * Models a page of flash sales from JSON and maps it to DomainFlashSales. Each deal is mapped in
 * order, and expirationDate is wrapped in DomainExpiration.
 */
package com.jalnerio.data.api.flashsales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import deals.DomainExpiration
import deals.DomainFlashSales
import java.util.Date

@JsonClass(generateAdapter = true)
internal data class ApiFlashSalesResult(
    @Json(name = "deals") val apiDeals: List<ApiDealResult>,
    @Json(name = "expirationDate") val expirationDate: Date,
    @Json(name = "pagination") val pagination: PaginationResult
) : DomainMappable<DomainFlashSales> {

    /**
     * Only totalNumberOfDeals is taken from pagination, and an empty deals list maps to an empty
     * list.
     */
    override fun mapToDomain(): DomainFlashSales {
        return DomainFlashSales(
            totalNumberOfDeals = pagination.totalNumberOfDeals,
            deals = apiDeals.map { it.mapToDomain() },
            expiration = DomainExpiration(date = expirationDate)
        )
    }
}
