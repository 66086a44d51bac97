/*
 * One question for display, with its key, action type, optional texts and tooltip, and its
 * options.
 */
package ui.quiz

import android.text.SpannableStringBuilder
import buyback2.ActionType

data class QuestionItemUIState(
    val title: String?,
    val description: String?,
    val tooltip: SpannableStringBuilder?,
    val key: String,
    val optionHint: String?,
    val type: ActionType,
    val viewId: Int?,
    val options: ArrayList<Option>,
    val infoBlockUiState: InfoBlockUiState?
)
