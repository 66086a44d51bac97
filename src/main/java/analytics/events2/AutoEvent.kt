/*
 * Auto event whose name is read from the AUTO_EVENT_NAME parameter in its own properties, with the
 * type fixed to AutoEventType.
 */
package analytics.events2

import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.cart.util.findValueByName
import app.params.AutoEventType

open class AutoEvent(properties: List<AnalyticsParameter>) : AnalyticsEvent(
    AutoEventType,
    properties
) {
    final override fun eventName(): String {
        return properties.findValueByName(AnalyticsProperty.AUTO_EVENT_NAME)
    }
}
