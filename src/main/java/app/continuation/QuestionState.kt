package app.continuation

/**
 * Outcome of loading the next buyback question: the next question ([QuestionItem]), no question
 * left ([NoQuestionLeft]) or a failed load ([ErrorState]).
 */
sealed class QuestionState
