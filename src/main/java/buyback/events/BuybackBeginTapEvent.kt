/*
 * Builds the analytics tap event for beginning a buyback: the constructor turns the screen, its
 * category and the journey into four parameters, led by a fixed tap name, and passes them to
 * TapEvent. equals, hashCode and toString work on those three constructor values, so events from
 * the same screen and journey compare equal.
 */
package buyback.events

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.tracking.TrackedEvent
import app.params.AnalyticsParameter
import analytics.events2.TapEvent

class BuybackBeginTapEvent(
    private val screenName: AppScreen,
    private val screenCategory: ScreenName,
    private val journey: FlowOrigin,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = UiActionEvent.BEGIN_BUYBACK.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = screenName.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = screenCategory.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.JOURNEY,
            value = journey.value,
        ),
    ),
), TrackedEvent {

    /**
     * Only the three constructor values are compared. The tap name is a constant, so two events
     * that are equal here build their parameters from equal inputs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybackBeginTapEvent) return false

        if (screenName != other.screenName) return false
        if (screenCategory != other.screenCategory) return false
        if (journey != other.journey) return false

        return true
    }

    /**
     * Folds with a multiplier of 31 in the same field order as equals, which keeps hashCode
     * consistent with it. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + screenCategory.hashCode()
        result = 31 * result + journey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuybackBeginTapEvent(screenName=$screenName, screenCategory=$screenCategory, journey=$journey)"
    }
}
