/*
 * Maps a form's navigation parameters to Category, AppearanceSelection, Functionality or Question
 * by testing the first question's key, then the category, then the step key; the preference store
 * is read only for a non-null step that no earlier rule matched.
 */
package app.flow7

import remoteconfig.PreferencesStore
import app.funnel.destinations.QuestionParams

internal class SelectionStepResolver(
    private val isFunctionalityStepWithCheckboxEnabled: PreferencesStore,
) {
    // Picks the screen that shows the current step of the form.
    suspend fun resolveStep(navParam: QuestionParams): FlowResultBase {
        // first() throws if the form has no questions.
        val question = navParam.form.questions.first()
        val questionType = question.key
        // First match wins, so a category question yields Category even for a smartphone
        // state_body step.
        return when {
            questionType.value == "category" -> Category(navParam)
            navParam.category?.value == "smartphone" && (
                navParam.form.step?.key?.value == "state_screen" ||
                    navParam.form.step?.key?.value == "state_body"
                ) -> AppearanceSelection(navParam)

            navParam.form.step == null -> Question(navParam)
            else -> {
                val stepKey = navParam.form.step?.key
                val isCheckboxEnabledStepKey =
                    isFunctionalityStepWithCheckboxEnabled.isFunctionalityStepWithCheckboxEnabled()
                return when {
                    isCheckboxEnabledStepKey &&
                        stepKey?.value == "functional" &&
                        navParam.category?.value == "smartphone" -> Functionality(navParam)
                    else -> Question(navParam)
                }
            }
        }
    }

}
