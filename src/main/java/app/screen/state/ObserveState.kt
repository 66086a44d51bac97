package app.screen.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dialog.StoreOwner
import app.funnel.QuestionsHost
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import app.screen.action.BaseScreenAction

/**
 * A question page's view model as the funnel sees it: the step it shows, its screen state (the
 * store) and the answers it posts.
 */
interface QuestionPageModel : StoreOwner {
    val params: QuestionParams

    /** The chosen answer; null clears a handled one. */
    val navigationEvents: LiveData<NextParam?>

    /** Runs an [action] the page's state hands back. */
    fun handleScreenAction(action: BaseScreenAction) = action.perform()
}

/**
 * Binds a question page to its funnel while [lifecycleOwner] (the page's view) lives: the step is
 * shown in the stepper, each screen state is drawn on the page, and each answer goes to the
 * funnel, which opens the next step.
 */
fun QuestionPageModel.observeState(lifecycleOwner: LifecycleOwner, host: QuestionsHost) {
    host.showStep(params)
    store.observe(lifecycleOwner, Observer<Any?> { host.render(it) })
    navigationEvents.observe(lifecycleOwner) { answer -> answer?.let(host::next) }
}
