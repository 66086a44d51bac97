package app.continuation

/**
 * The next question could not be loaded.
 */
data object ErrorState : QuestionState()
