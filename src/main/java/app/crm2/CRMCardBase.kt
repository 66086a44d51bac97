package app.crm2

import analytics.events2.TapEvent
import app.params.AnalyticsParameter

/**
 * Ties a card to a tap analytics event built from the given properties.
 */
abstract class CRMCardBase(
    val card: CRMCard,
    properties: List<AnalyticsParameter>
) : TapEvent(
    properties
)
