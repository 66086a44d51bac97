/*
 * Holds a bill's URL and due date and maps them to a DomainInsuranceBill.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import coverage.DomainInsuranceBill
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsuranceBill(
    @Json(name = "billUrl") val billUrl: String = "",
    @Json(name = "dueDate") val dueDate: Date = Date(),
) : DomainMappable<DomainModel> {

    /**
     * Note the argument order: dueDate comes before billUrl. When the JSON omits a field its
     * default applies, and a default dueDate is the moment the object is built.
     */
    override fun mapToDomain(): DomainModel = DomainInsuranceBill(dueDate, billUrl)
}
