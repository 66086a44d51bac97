/*
 * Describes navigation to a single question step, carrying QuestionParams as the parcelable
 * argument and building a StepQuestionStepFragment as payload.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment

class QuestionDestination(
    private val navParam: QuestionParams,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    override val isRestricted: Boolean get() = addToBackStack

    /**
     * Only navParam decides equality. The type check still keeps this class apart from
     * FunctionalityDestination, even when both hold equal params.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionDestination) return false
        if (navParam != other.navParam) return false
        return true
    }

    override fun hashCode(): Int {
        var result = navParam.hashCode()
        result = 31 * result + addToBackStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "Question(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    /**
     * Builds a fresh fragment on each read.
     */
    override val payload get() = StepQuestionStepFragment()
    override val parcelable = navParam
}
