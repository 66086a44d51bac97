/*
 * Tap event whose name is the TAP_NAME parameter, with type fixed to TapEventType and the name
 * lookup closed to subclasses.
 */
package analytics.events2

import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.cart.util.findValueByName
import app.params.TapEventType

abstract class TapEvent(properties: List<AnalyticsParameter>) : AnalyticsEvent(
    TapEventType, properties
) {
    final override fun eventName(): String {
        return properties.findValueByName(AnalyticsProperty.TAP_NAME)
    }
}
