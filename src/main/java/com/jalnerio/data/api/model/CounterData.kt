/*
 * Holds an ApiWeight counter, a title, a subtitle and a call-to-action. The subtitle comes from
 * the JSON key "subTitle".
 */
package com.jalnerio.data.api.model

import com.jalnerio.data.api.model.common.ApiCmsCta
import com.jalnerio.data.apis.core.model.ApiWeight
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterData(
    @Json(name = "counter") val counter: ApiWeight,
    @Json(name = "subTitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "cta") val cta: ApiCmsCta
)
