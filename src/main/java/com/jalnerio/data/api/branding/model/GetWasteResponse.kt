/*
 * Reads a waste amount given in grams and maps it to a Waste domain value, passing the grams
 * through fromGrams.
 */
package com.jalnerio.data.api.branding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import units.fromGrams
import waste.Waste

@JsonClass(generateAdapter = true)
data class GetWasteResponse(
    @Json(name = "amount") val amountInGrams: Int,
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return Waste(fromGrams(amountInGrams))
    }
}
