/*
 * Packs two different callbacks into one function object, chosen by which public constructor built
 * it. The private constructor stores a kind plus one Int and three Any slots, and invoke casts the
 * slots back to the types that kind needs. Kind 0 ignores its argument and starts appearance
 * selection once the last option's step is reached; kind 1 expects LogParameters and sends it a
 * ScreenInfoMessage built from the stored strings and code.
 */
package app.funnel.appearance

import androidx.lifecycle.lifecycleScope
import app.logging.util.LogParameters
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import home.greeting.ScreenInfoMessage
import kotlinx.coroutines.launch
import ui.quiz.QuestionItemUIState as QuestionItemUiState
import ui.quiz.StepQuestionsUiState

// kind selects which callback runs; the other values are the ones captured for it.
class AppearanceSelectionLambda private constructor(
    private val kind: Int,
    private val number: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : (Any?) -> Unit {

    constructor(
        stepIndex: Int,
        questionItemUiState: QuestionItemUiState,
        fragment: StepAppearanceSelectionFragment,
        stepQuestionsUiState: StepQuestionsUiState,
    ) : this(0, stepIndex, questionItemUiState, fragment, stepQuestionsUiState)

    /**
     * The slots are filled out of parameter order: code goes into number, and label, message and
     * details fill the three Any slots.
     */
    constructor(label: String, code: Int, message: String, details: String) :
        this(1, code, label, message, details)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val stepIndex = number
                val questionItemUiState = first as QuestionItemUiState
                val fragment = second as StepAppearanceSelectionFragment
                val stepQuestionsUiState = third as StepQuestionsUiState
                // With five options, only stepIndex 4 starts selection; with no options the target
                // index is -1.
                if (stepIndex == questionItemUiState.options.size - 1) {
                    // Launching in the fragment's lifecycleScope ties the selection coroutine to
                    // the fragment's lifecycle.
                    fragment.lifecycleScope.launch {
                        fragment.selectAppearance(stepQuestionsUiState)
                    }
                }
            }
            else -> {
                // Any argument that is not LogParameters makes this cast throw ClassCastException.
                val logParameters = value as LogParameters
                logParameters.message(
                    ScreenInfoMessage(first as String, number, second as String, third as String, logParameters)
                )
            }
        }
    }
}
