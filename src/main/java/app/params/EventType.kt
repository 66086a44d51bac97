package app.params

/**
 * The kind of an analytics event (a tap, a screen view, an automatic event); AnalyticsEvent keeps
 * it as its type and compares it in equals.
 */
interface EventType
