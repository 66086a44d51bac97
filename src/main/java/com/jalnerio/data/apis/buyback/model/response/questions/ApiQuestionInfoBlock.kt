/*
 * Models an info block holding an icon, a title and paragraphs, where the paragraphs fall back to
 * an empty list when absent. generateAdapter asks Moshi codegen for its adapter, and InfoIcon maps
 * four JSON names to constants.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import buyback2.Icon as Environment2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiQuestionInfoBlock(
    @Json(name = "icon")
    val icon: InfoIcon,
    @Json(name = "title")
    val title: String,
    @Json(name = "paragraphs")
    val paragraphs: List<String> = emptyList(),
) {
    @Suppress("Unused")
    enum class InfoIcon {
        @Json(name = "search")
        SEARCH,
        @Json(name = "battery")
        BATTERY,
        @Json(name = "info")
        INFO,
        @Json(name = "shield")
        SHIELD,
        ;

        /**
         * The when has no else branch, so a new constant won't compile until it is mapped.
         */
        fun mapToDomain(): Environment2 =
            when (this) {
                SEARCH -> Environment2.SEARCH
                BATTERY -> Environment2.BATTERY
                INFO -> Environment2.INFO
                SHIELD -> Environment2.SHIELD
            }

        companion object
    }
}
