/*
 * A navigation request that shows StepAppearanceSelectionFragment and hands navParam on as its
 * parcelable.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment

data class AppearanceSelection(
    val navParam: QuestionParams,
    val addToBackStack: Boolean = true,
) : EventHandler, ParcelableNavigationRequest {

    override val payload: Any get() = StepAppearanceSelectionFragment()
    override val parcelable get() = navParam
    /**
     * isRestricted mirrors addToBackStack, so it is true unless a caller passes false.
     */
    override val isRestricted: Boolean get() = addToBackStack
}
