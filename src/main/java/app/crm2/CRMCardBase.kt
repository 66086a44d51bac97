package app.crm2

import analytics.events2.AnalyticsEvent
import analytics.events2.TapEvent

/**
 * Ties a card to a tap analytics event; properties may contain null entries.
 */
abstract class CRMCardBase(
    val card: CRMCard,
    properties: List<Pair<String, Any>?>
) : TapEvent(
    properties
), AnalyticsEvent
