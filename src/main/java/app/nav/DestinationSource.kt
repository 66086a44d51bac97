package app.nav

import app.nav.context.EventHandler

/**
 * Turns a [Destination] into the navigation target to dispatch (DestinationResolver; view models
 * navigate through it).
 */
interface DestinationSource {
    suspend fun resolve(destination: Destination): EventHandler
}
