/*
 * Forwards analytics events and user properties only while the primary consent manager reports
 * opt-in, wrapping each in a DispatchAction tagged 27 for events and 28 for properties. It exposes
 * the two queues of an EventQueues built with 20. On initialize it schedules a pending flush
 * before asking every secondary consent manager for consent, and reset clears the user id in both
 * Analytics and Crashlytics.
 */
package app.analytics4

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.InAppMessageManager
import android.app.Application
import app.analytics.properties.UserProperty
import app.consent2.ConsentManager
import app.dispatch5.CookieSupplier
import app.util.ext.EventQueues
import app.util.ext.LoggingBridge
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import consent.ConsentStatus
import app.braze.deferred.DispatchAction
import java.util.concurrent.ConcurrentLinkedQueue
import preferences.BasePreferences as PreferenceStore
import tracking.FirebaseAnalyticsProvider

/**
 * Firebase Analytics handler
 */
class FirebaseAnalyticsHandler(
    val dataCollectionHandler: ConsentManager,
    private val secondaryDataCollectionHandlers: List<ConsentManager>
) : InAppMessageManager {

    private val queues = EventQueues(20)
    private val analytics = FirebaseAnalyticsProvider.get()
    private val crashlytics = Firebase.crashlytics
    val loggingBridge = LoggingBridge(analytics, crashlytics)

    /**
     * The action is built first but invoked only under OPT_IN; with any other status this method
     * does nothing further with the event.
     */
    override fun register(event: AnalyticsEvent) {
        val action = DispatchAction(this, 27, event)
        if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
            action.invoke()
        }
    }

    override val repository: ConsentManager get() = dataCollectionHandler

    /**
     * The cast throws if the held queue is not a ConcurrentLinkedQueue, and queuedMessages behaves
     * the same way.
     */
    override val pendingMessages: ConcurrentLinkedQueue<*> get() = queues.pendingMessages as ConcurrentLinkedQueue<*>

    override fun addListener(userProperty: UserProperty) {
        val action = DispatchAction(this, 28, userProperty)
        if (dataCollectionHandler.consentStatus == ConsentStatus.OPT_IN) {
            action.invoke()
        }
    }

    override val queuedMessages: ConcurrentLinkedQueue<*> get() = queues.queuedMessages as ConcurrentLinkedQueue<*>

    override suspend fun initialize(context: Application) {
        PreferenceStore("com.jalnerio.analytics", false, context)
        AnalyticsUtils.schedulePendingFlush(this)
        for (handler in secondaryDataCollectionHandlers) {
            // CookieSupplier is a raw Java Function0; kinds 14 and 15 return Unit.
            @Suppress("UNCHECKED_CAST")
            handler.requestConsent(CookieSupplier(14) as () -> Unit, CookieSupplier(15) as () -> Unit)
        }
    }

    /**
     * Crashlytics takes a non-null id, so an empty string is passed where Analytics accepts null.
     */
    override fun reset() {
        analytics.setUserId(null)
        crashlytics.setUserId("")
    }
}
