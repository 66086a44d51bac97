/*
 * A navigation request that shows CategoryQuestionFragment, passing navParam as its parcelable.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment

data class CategoryPicker(
    val navParam: QuestionParams,
    val addToBackStack: Boolean = true,
) : EventHandler, ParcelableNavigationRequest {

    /**
     * The getter builds a new fragment on every read.
     */
    override val payload: Any get() = CategoryQuestionFragment()
    override val parcelable get() = navParam
    /**
     * True by default; only an explicit false turns it off.
     */
    override val isRestricted: Boolean get() = addToBackStack
}
