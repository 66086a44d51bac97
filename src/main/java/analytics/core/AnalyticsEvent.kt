package analytics.core

/**
 * Marker for the screen-view and tap events that are sent as analytics events; it adds no members
 * to the event base classes it is combined with.
 */
interface AnalyticsEvent
