package events

import app.gdpr.consent2.EventMarker

/**
 * The consent event marker that app.config7.DiModuleInitializer registers as a factory and binds as
 * [EventMarker]. No caller shows members.
 */
interface ConsentEventMarker : EventMarker
