package option

import app.mapper.DomainModel

/**
 * One option of a swap question answer, and whether it is selected.
 */
data class SwapAnswerOption(
    val label: String,
    val value: String,
    val isSelected: Boolean,
) : DomainModel
