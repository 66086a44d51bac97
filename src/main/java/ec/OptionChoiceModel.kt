package ec

import app.mapper.DomainModel

/**
 * One choice of a cart option: its id, its price text, whether it is selected or hidden, and its
 * title.
 */
data class OptionChoiceModel(
    val id: Long,
    val value: String,
    val selected: Boolean,
    val isHidden: Boolean,
    val title: String,
) : DomainModel
