// Stand-in for com.amplitude.android.Amplitude (com.amplitude:analytics-android is not served here): the
// analytics client that app.analytics6.AnalyticsDestination tracks through. Only the members the app calls;
// it keeps what is set (user id, logger mode) and the events tracked, and sends nothing.
package com.amplitude.android

import com.amplitude.common.Logger

open class Amplitude {
    var userId: String? = null
        private set

    val logger: Logger = Logger()

    /** The events tracked, in order (type and properties); nothing is sent. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any?>?>> = java.util.Collections.synchronizedList(mutableListOf())

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude {
        trackedEvents += eventType to eventProperties
        return this
    }

    fun setUserId(userId: String?): Amplitude {
        this.userId = userId
        return this
    }
}
