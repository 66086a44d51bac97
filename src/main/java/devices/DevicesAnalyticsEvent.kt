package devices

import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter

/**
 * The device scan event the device sync screen sends once the device's model is read (its
 * properties name the scanned model, brand and storage, for the CRM).
 */
// Guess: a screen view of the scan screen its SCREEN_NAME property names.
class DevicesAnalyticsEvent(properties: List<AnalyticsParameter>) : ScreenViewEvent(properties)
