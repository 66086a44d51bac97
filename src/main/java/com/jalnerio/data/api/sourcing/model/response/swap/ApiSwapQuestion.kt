/*
 * Holds one swap question as decoded from JSON and converts it to the domain SwapQuestion. The
 * answer, input type and tooltip each map through their own mapToDomain. The tooltip is optional,
 * and a partial tooltip is dropped.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.SwapQuestion
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ApiSwapQuestion(
        @Json(name = "answer")
        val answer: ApiSwapQuestionAnswer,
        @Json(name = "input")
        val input: Input,
        @Json(name = "last_question")
        val isLastQuestion: Boolean,
        @Json(name = "title")
        val title: String,
        @Json(name = "title_short")
        val titleShort: String,
        @Json(name = "tooltip")
        val tooltip: Tooltip?
) : DomainMappable<SwapQuestion> {
    /**
     * Builds the domain Input inline instead of calling Input.mapToDomain, which is typed only as
     * DomainModel. description is always set to null, because this JSON carries no such field.
     */
    override fun mapToDomain(): SwapQuestion = SwapQuestion(
            answer = answer.mapToDomain(),
            input = with(input) {
                // placeholder may be null and is passed through unchanged.
                SwapQuestion.Input(
                        placeholder = placeholder,
                        type = type.mapToDomain()
                )
            },
            lastQuestion = isLastQuestion,
            title = title,
            titleShort = titleShort,
            description = null,
            tooltip = tooltip?.mapToDomain(),
    )

    @JsonClass(generateAdapter = true)
    data class Input(
            @Json(name = "placeholder")
            val placeholder: String?,
            @Json(name = "type")
            val type: InputType
    ) : DomainMappable<DomainModel> {
        // Produces the same SwapQuestion.Input as the inline construction in
        // ApiSwapQuestion.mapToDomain, but with the wider DomainModel return type.
        override fun mapToDomain(): DomainModel = SwapQuestion.Input(
                placeholder = placeholder,
                type = type.mapToDomain()
        )

        // Each constant maps to the domain constant of the same name. The value field plays no
        // part in that mapping.
        enum class InputType(val value: String) : DomainMappable<SwapQuestion.Input.InputType> {
            RADIO_LINE("radioline"),

            SELECT("select");

            override fun mapToDomain(): SwapQuestion.Input.InputType = when (this) {
                RADIO_LINE -> SwapQuestion.Input.InputType.RADIO_LINE
                SELECT -> SwapQuestion.Input.InputType.SELECT
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Tooltip(
            @Json(name = "content")
            val content: String?,
            @Json(name = "label")
            val label: String?
    ) : DomainMappable<SwapQuestion.Tooltip?> {
        /**
         * A tooltip counts only when both fields are present. For example, a label "Info" with a
         * null content maps to null rather than to a partial tooltip.
         */
        override fun mapToDomain() = if (content != null && label != null) {
            SwapQuestion.Tooltip(content = content, label = label)
        } else null
    }
}
