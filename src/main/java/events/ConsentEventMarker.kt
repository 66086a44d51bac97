package events

import app.gdpr.consent2.EventMarker

/**
 * The consent event marker that app.config7.DiModuleInitializer registers as a factory and binds as
 * [EventMarker]; the privacy settings call it for their PDF address.
 */
interface ConsentEventMarker : EventMarker
