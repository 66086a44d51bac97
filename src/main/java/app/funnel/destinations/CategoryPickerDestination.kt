package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment

/**
 * Shows the category question and adds it to the back stack unless told not to.
 */
data class CategoryPicker(
    override val navParam: QuestionParams,
    override val addToBackStack: Boolean = true,
) : EventHandler, ParcelableNavigationRequest {

    override fun create(): Any = CategoryQuestionFragment()
}
