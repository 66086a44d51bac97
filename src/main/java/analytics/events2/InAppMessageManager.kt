/*
 * Contract of a manager set up with the Application inside a coroutine, fed analytics events and
 * user-property listeners, resettable, and exposing a consent manager and two concurrent queues.
 */
package analytics.events2

import android.app.Application
import app.analytics.properties.UserProperty
import app.consent2.ConsentManager
import java.util.concurrent.ConcurrentLinkedQueue

interface InAppMessageManager {

    suspend fun initialize(application: Application)

    fun register(evt: AnalyticsEvent)

    fun addListener(listener: UserProperty)

    fun reset()

    val repository: ConsentManager
    val queuedMessages: ConcurrentLinkedQueue<*>
    val pendingMessages: ConcurrentLinkedQueue<*>
}
