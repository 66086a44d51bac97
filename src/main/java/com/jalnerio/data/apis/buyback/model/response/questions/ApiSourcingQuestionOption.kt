/*
 * Holds one answer option of a sourcing question as read from JSON;
 * ApiSourcingQuestion.mapToDomain turns it into a BuybackQuestionOption.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.buyback.model.response.sales.ApiThemedImage

/**
 * Only icon declares a default, so an absent icon key yields null.
 */
@JsonClass(generateAdapter = true)
data class ApiSourcingQuestionOption(
    @Json(name = "label") val label: String,
    @Json(name = "selected") val selected: Boolean,
    @Json(name = "value") val value: String,
    @Json(name = "description") val description: String,
    @Json(name = "icon") val icon: ApiThemedImage? = null,
    @Json(name = "image") val image: String?,
)
