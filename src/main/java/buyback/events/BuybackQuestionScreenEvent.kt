/*
 * Models the screen-view analytics event for one buyback question screen, identified by its key.
 * Screen name and category are fixed and the key is always sent. Journey and chosen category are
 * appended only when non-null, giving three to five parameters. Equality and hashing use key,
 * journey and category.
 */
package buyback.events

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.tracking.TrackedEvent
import app.params.AnalyticsParameter
import analytics.events2.ScreenViewEvent

class BuybackQuestionScreenEvent(
    private val key: String,
    private val category: String?,
    private val journey: FlowOrigin?,
) : ScreenViewEvent(
    listOfNotNull(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.BUYBACK_QUESTION.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.BUYBACK.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.BUYBACK_KEY,
            value = key,
        ),
        journey?.let {
            /**
             * Journey is added before category here, unlike the constructor order. Parameter order
             * follows this list.
             */
            AnalyticsParameter(
                parameterName = AnalyticsProperty.JOURNEY,
                value = it.value,
            )
        },
        category?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_CATEGORY,
                value = it,
            )
        },
    ),
), TrackedEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybackQuestionScreenEvent) return false

        if (key != other.key) return false
        if (journey != other.journey) return false
        if (category != other.category) return false

        return true
    }

    // key is non-null, so it seeds the hash directly. An absent journey or category adds 0, so
    // with only key set the result is key.hashCode() * 961.
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (journey?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuybackQuestionScreenEvent(key=$key, journey=$journey, category=$category)"
    }
}
