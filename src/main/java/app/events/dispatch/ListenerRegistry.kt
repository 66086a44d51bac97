/*
 * Holds an EventHandler together with a concurrent map and a copy-on-write set, both typed as Any.
 */
package app.events.dispatch

import events.EventHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry(
    val handler: EventHandler
) {
    val listeners = ConcurrentHashMap<Any, Any>()

    val observers = CopyOnWriteArraySet<Any>()
}
