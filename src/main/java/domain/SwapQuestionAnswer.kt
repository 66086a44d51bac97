package domain

import app.mapper.DomainModel
import option.SwapAnswerOption

/**
 * The answer of a swap question: its key and the options to choose from.
 */
data class SwapQuestionAnswer(
    val key: String,
    val options: List<SwapAnswerOption>,
) : DomainModel
