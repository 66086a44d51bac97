package app.screen.action

/**
 * An action a question page's screen state hands back to its view model (a tap on a row or on
 * the next button), run when the page observes it (QuestionPageModel.handleScreenAction).
 */
// Guess: no surviving file shows the actions' kinds; each carries the work it stands for.
fun interface BaseScreenAction {
    fun perform()
}

/** A buyback answer action (a checkbox of the functionality step). */
fun interface BuybackScreenAction : BaseScreenAction
