package cart.navigation

import app.nav.context.NavigationRequest

/**
 * Marker for the navigation request that NavigationProxy resolves from Koin; it declares no
 * members beyond NavigationRequest.
 */
interface CardScheme : NavigationRequest
