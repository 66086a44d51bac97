/*
 * Automatic analytics event for a started diagnostic that, unlike the preset events, is built per
 * call from the chosen device brand and model.
 */
package app.diagnostics.events

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty.AUTO_EVENT_NAME
import app.analytics8.AnalyticsProperty.CHOSEN_BRAND
import app.analytics8.AnalyticsProperty.CHOSEN_MODEL
import app.params.AnalyticsParameter

/**
 * Data class, so equality and hashCode compare deviceBrand and deviceName; deviceName fills
 * CHOSEN_MODEL and deviceBrand fills CHOSEN_BRAND.
 */
data class DiagStartedAutoEvent(
    @JvmField val deviceBrand: String,
    @JvmField val deviceName: String
) : AutoEvent(
    listOf(
        AnalyticsParameter(AUTO_EVENT_NAME, AnalyticsEvent.DIAG_STARTED.value),
        AnalyticsParameter(CHOSEN_MODEL, deviceName),
        AnalyticsParameter(CHOSEN_BRAND, deviceBrand)
    )
)
