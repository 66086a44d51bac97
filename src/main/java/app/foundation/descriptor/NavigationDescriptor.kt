package app.foundation.descriptor

import app.nav.context.NavigationRequest

/**
 * Navigation request to the GDPR consent screen the launcher opens first; Koin provides the
 * implementation and ConfigDelegate takes it by delegation. No members beyond NavigationRequest.
 */
interface NavigationDescriptor : NavigationRequest
