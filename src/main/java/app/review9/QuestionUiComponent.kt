package app.review9

/**
 * The input component a review question is rendered with ([RatingBarState], [TextAreaState]).
 */
abstract class QuestionUiComponent
