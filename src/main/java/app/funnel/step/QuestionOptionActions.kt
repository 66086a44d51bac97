package app.funnel.step

import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption

/**
 * A question page's view model as its options' callbacks see it: an option was chosen
 * (DeferredAction kind 2) or its image was tapped (DispatchingFunction0 kind 29).
 */
interface QuestionOptionActions {
    fun onOptionSelected(question: BuybackQuestion, option: BuybackQuestionOption)

    fun openImage(option: BuybackQuestionOption)
}
