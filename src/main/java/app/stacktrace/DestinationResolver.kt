package app.stacktrace

import app.nav.context.NavigationRequest

/**
 * Works out where the user is sent for an order diagnostic (null when there is nowhere to go).
 */
interface DestinationResolver {
    suspend fun resolveDestination(): NavigationRequest?
}
