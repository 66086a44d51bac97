package domain

import app.mapper.DomainModel

/**
 * A swap questionnaire question: its answer options, how the answer is entered, and an optional
 * tooltip.
 */
data class SwapQuestion(
    val answer: SwapQuestionAnswer,
    val input: Input,
    val lastQuestion: Boolean,
    val title: String,
    val titleShort: String,
    val description: String?,
    val tooltip: Tooltip?,
) : DomainModel {

    /**
     * How the answer is entered, with an optional placeholder.
     */
    data class Input(
        val placeholder: String?,
        val type: InputType,
    ) : DomainModel {

        enum class InputType {
            RADIO_LINE,
            SELECT,
        }
    }

    /**
     * A help tooltip: a label to tap and the content it shows.
     */
    data class Tooltip(
        val content: String,
        val label: String,
    ) : DomainModel
}
