/*
 * Describes the automatic analytics event for the device a user picked in buyback. Brand, model
 * and journey are each optional, and listOfNotNull keeps only the event name plus the values that
 * are present, so a missing choice is left out rather than sent empty. Equality, hashing and
 * toString rest on the three nullable fields.
 */
package buyback.events

import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.FlowOrigin
import app.params.AnalyticsParameter
import analytics.events2.AutoEvent

class BuybackDeviceSpecificationsEvent(
    val chosenBrand: String?,
    val chosenModel: String?,
    val journey: FlowOrigin?,
) : AutoEvent(
    listOfNotNull(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.AUTO_EVENT_NAME,
            value = AnalyticsEvent.BUYBACK_DEVICE_SPECIFICATIONS.value,
        ),
        chosenBrand?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_BRAND,
                value = it,
            )
        },
        chosenModel?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.CHOSEN_MODEL,
                value = it,
            )
        },
        journey?.let {
            AnalyticsParameter(
                parameterName = AnalyticsProperty.JOURNEY,
                value = it.value,
            )
        },
    ),
) {

    // Kotlin's null-safe != treats two nulls in the same field as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuybackDeviceSpecificationsEvent) return false

        if (chosenBrand != other.chosenBrand) return false
        if (chosenModel != other.chosenModel) return false
        if (journey != other.journey) return false

        return true
    }

    // A null field counts as 0, so an event with all three fields null hashes to 0: 0, then
    // 31*0+0, then 31*0+0.
    override fun hashCode(): Int {
        var result = chosenBrand?.hashCode() ?: 0
        result = 31 * result + (chosenModel?.hashCode() ?: 0)
        result = 31 * result + (journey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuybackDeviceSpecificationsEvent(chosenBrand=$chosenBrand, " +
            "chosenModel=$chosenModel, journey=$journey)"
    }
}
