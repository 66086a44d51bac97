/*
 * Describes navigation to the functionality question step. It carries QuestionParams as the
 * parcelable argument, builds a new StepFunctionalityFragment as payload on each read, and marks
 * itself restricted.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment

class FunctionalityDestination(
    private val navParam: QuestionParams,
) : EventHandler, ParcelableNavigationRequest {
    val addToBackStack: Boolean = true
    override val isRestricted: Boolean get() = addToBackStack

    /**
     * Only navParam is compared. Because addToBackStack is always true, folding it into hashCode
     * still gives equal instances equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionalityDestination) return false
        if (navParam != other.navParam) return false
        return true
    }

    override fun hashCode(): Int {
        var result = navParam.hashCode()
        result = 31 * result + addToBackStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "Functionality(navParam=$navParam, addToBackStack=$addToBackStack)"
    }

    override val payload get() = StepFunctionalityFragment()
    override val parcelable = navParam
}
