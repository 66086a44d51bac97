package entry

import app.nav.context.NavigationRequest

/**
 * Navigation to the price drop alerts screen (MyAlertsDestination). Koin provides the
 * implementation; DelegatingDestinationProvider takes it by delegation.
 */
interface MelroDexScreen : NavigationRequest
