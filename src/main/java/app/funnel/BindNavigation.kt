package app.funnel

import androidx.lifecycle.LifecycleOwner
import app.screen.state.QuestionPageModel

/**
 * Binds a question page's navigation to its funnel while [lifecycleOwner] (the page's view) lives:
 * the step is shown in the stepper and each answer goes to [navigator], which opens the next step.
 * The page draws its state itself (unlike app.screen.state.observeState, which has the host draw it).
 */
fun QuestionPageModel.bindNavigation(lifecycleOwner: LifecycleOwner, navigator: QuestionsHost) {
    navigator.showStep(params)
    navigationEvents.observe(lifecycleOwner) { answer -> answer?.let(navigator::next) }
}
