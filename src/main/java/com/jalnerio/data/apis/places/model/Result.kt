/*
 * Holds one address suggestion from the places API and maps it to the domain AddressSuggestion.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import text.highlight.AddressSuggestion

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "highlights") val highlights: List<Highlight>,
    @Json(name = "label") val label: String,
    @Json(name = "placeId") val placeId: String
): DomainMappable<AddressSuggestion> {
    /**
     * Each wire Highlight is passed to text.highlight.Highlight by position, length first and
     * offset second; an empty highlights list gives a suggestion with no highlights.
     */
    override fun mapToDomain(): AddressSuggestion {
        return AddressSuggestion(
            highlights.map { text.highlight.Highlight(it.length, it.offset) },
            label,
            placeId
        )
    }
}
