package app.funnel.step

import app.braze.deferred.DeferredAction
import app.braze.deferred.DispatchingFunction0
import app.buyback.ui2.ThemedImageUiItem
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import ui.quiz.Option
import ui.quiz.QuestionItemUIState

/**
 * A question page's view model as its options' callbacks see it: an option was chosen
 * (DeferredAction kind 2) or its image was tapped (DispatchingFunction0 kind 29).
 */
interface QuestionOptionActions {
    fun onOptionSelected(question: BuybackQuestion, option: BuybackQuestionOption)

    fun openImage(option: BuybackQuestionOption)
}

/**
 * The row a question page shows for [question]: its options, marked by [isSelected], call back into
 * these actions.
 */
fun QuestionOptionActions.questionItem(
    question: BuybackQuestion,
    isSelected: (BuybackQuestionOption) -> Boolean,
): QuestionItemUIState =
    QuestionItemUIState(
        title = question.title,
        description = question.subTitleList.joinToString("\n").ifEmpty { null },
        tooltip = null,
        key = question.key.value,
        optionHint = question.placeholder,
        type = question.inputType,
        viewId = null,
        options = ArrayList(question.options.map { option ->
            Option(
                viewId = null,
                label = option.label,
                description = option.description,
                isSelected = isSelected(option),
                imageUrl = option.image,
                icon = option.icon?.let { ThemedImageUiItem(it.lightUrl, it.darkUrl) },
                onOptionSelected = DeferredAction(this, question, option, 2),
                onImageSelected = DispatchingFunction0(this, 29, option),
            )
        }),
        infoBlockUiState = null,
    )
