package journey

import app.nav.context.ParcelableNavigationRequest

/**
 * Navigation request to the app icon picker, resolved from Koin with the journey params
 * (entry.JourneyParams).
 */
interface RequestType : ParcelableNavigationRequest
