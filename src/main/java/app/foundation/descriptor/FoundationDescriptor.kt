package app.foundation.descriptor

/**
 * What Koin supplies to app.gdpr2.AnalyticsConsentLocator; no caller shows members, so it
 * declares none.
 */
interface FoundationDescriptor
