package app.flow7

import app.foundation.navigation.CheckboxEnabledProvider
import app.funnel.destinations.QuestionParams

internal class SelectionStepResolver(
    private val isFunctionalityStepWithCheckboxEnabled: CheckboxEnabledProvider,
) {
    // Picks the screen that shows the current step of the form.
    suspend fun resolveStep(navParam: QuestionParams): FlowResultBase {
        // Throws NoSuchElementException when the form has no questions; only the first question's
        // key is checked.
        val question = navParam.form.questions.first()
        val questionType = question.key
        // Branch order matters: the category question wins even for smartphone state steps, and
        // the appearance check runs before the null-step fallback.
        return when {
            questionType == "category" -> Category(navParam)
            navParam.category == "smartphone" && (
                navParam.form.step?.key == "state_screen" ||
                    navParam.form.step?.key == "state_body"
                ) -> AppearanceSelection(navParam)

            navParam.form.step == null -> Question(navParam)
            else -> {
                val stepKey = navParam.form.step?.key
                // The provider is consulted only for a non-null step that is not a smartphone
                // state step.
                val isCheckboxEnabledStepKey =
                    isFunctionalityStepWithCheckboxEnabled.isFunctionalityStepWithCheckboxEnabled()
                return when {
                    // All three conditions are required; otherwise the step falls back to
                    // Question.
                    isCheckboxEnabledStepKey &&
                        stepKey == "functional" &&
                        navParam.category == "smartphone" -> Functionality(navParam)
                    else -> Question(navParam)
                }
            }
        }
    }

}
