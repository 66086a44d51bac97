/*
 * A QuestionState carrying only the answers, with no form or progress.
 */
package app.continuation

import buyback2.Answers

data class NoQuestionLeft(val answers: Answers) : QuestionState()
