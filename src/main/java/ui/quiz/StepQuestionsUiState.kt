/*
 * State of one step: its questions, optional title, description and progression range, the
 * next-button state, and whether to show the tutorial.
 */
package ui.quiz

import android.text.SpannableString
import app.util3.RevolveButtonViewState as ButtonViewState
import kotlin.ranges.IntRange

data class StepQuestionsUiState(
    val shouldShowTutorial: Boolean,
    val stepTitle: String?,
    val progression: IntRange?,
    val nextButton: ButtonViewState,
    val questions: ArrayList<QuestionItemUIState>,
    val description: SpannableString?,
    val infoBlockUiState: InfoBlockUiState?
)
