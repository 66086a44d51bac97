/*
 * A QuestionState carrying answers, a form and an optional progress range.
 */
package app.continuation

import buyback2.Answers
import buyback2.Form
import kotlin.ranges.IntRange

data class QuestionItem(val answers: Answers, val progression: IntRange?, val form: Form) :
    QuestionState()
