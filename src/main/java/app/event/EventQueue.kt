/*
 * Pairs a lock object with a queue capped at 512 entries.
 */
package app.event

import java.util.concurrent.ArrayBlockingQueue

internal class EventQueue(channel: TrackingType) {
    val lock: Any = Any()
    val queue: ArrayBlockingQueue<*> = ArrayBlockingQueue<Any>(512)
}
