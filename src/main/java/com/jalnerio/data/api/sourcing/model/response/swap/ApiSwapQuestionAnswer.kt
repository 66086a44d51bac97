/*
 * Holds a question's answer key and its list of options, and maps them to the domain
 * SwapQuestionAnswer.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.SwapQuestionAnswer
import app.mapper.DomainMappable
import option.SwapAnswerOption

@JsonClass(generateAdapter = true)
data class ApiSwapQuestionAnswer(
        @Json(name = "key")
        val key: String,
        @Json(name = "options")
        val options: List<Option>
) : DomainMappable<SwapQuestionAnswer> {
    /**
     * Each domain option starts unselected, and the list keeps the JSON order.
     */
    override fun mapToDomain(): SwapQuestionAnswer = SwapQuestionAnswer(
            key = key,
            options = options.map {
                // isSelected is false for every option, whatever the JSON contains.
                SwapAnswerOption(
                        label = it.label,
                        value = it.value,
                        isSelected = false
                )
            },
    )

    @JsonClass(generateAdapter = true)
    data class Option(
            @Json(name = "label")
            val label: String,
            @Json(name = "value")
            val value: String
    )
}
