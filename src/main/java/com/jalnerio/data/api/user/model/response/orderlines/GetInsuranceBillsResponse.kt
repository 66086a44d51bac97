/*
 * Holds a page of insurance bills as parsed from JSON and maps it to DomainInsuranceBills, turning
 * each bill's dueDate and billUrl into a DomainInsuranceBill.
 */
package com.jalnerio.data.api.user.model.response.orderlines

import com.jalnerio.data.api.user.model.response.orderlines.entities.coverage.InsuranceBill
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import billing.DomainInsuranceBills
import coverage.DomainInsuranceBill

@JsonClass(generateAdapter = true)
internal data class GetInsuranceBillsResponse(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "results")
    val results: List<InsuranceBill>? = emptyList()
) : DomainMappable<DomainInsuranceBills> {
    /**
     * count is passed through unchanged rather than taken from the list size. An explicit JSON
     * null for results becomes an empty bills list through orEmpty.
     */
    override fun mapToDomain(): DomainInsuranceBills = DomainInsuranceBills(
        count = count,
        bills = results?.map { bill ->
            DomainInsuranceBill(
                dueDate = bill.dueDate,
                url = bill.billUrl
            )
        }.orEmpty()
    )
}
