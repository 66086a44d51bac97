/*
 * Wraps the single required featureType read from JSON and maps it to a SmartHomeCard by
 * delegating to the feature type's own domain mapping.
 */
package com.jalnerio.data.api.smarthome.response

import com.jalnerio.data.api.smarthome.response.entities.SmartHomeFeatureType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import smarthome.SmartHomeCard

@JsonClass(generateAdapter = true)
data class SmartHomeCardResponse(

    @Json(name = "featureType")
    val featureType: SmartHomeFeatureType,
) : DomainMappable<SmartHomeCard> {

    override fun mapToDomain(): SmartHomeCard = SmartHomeCard(
        featureType = featureType.mapToDomain()
    )
}
