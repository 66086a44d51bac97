// Stand-in for com.amplitude.android.Amplitude (com.amplitude:analytics-android is not served here): the
// analytics client that app.analytics6.AnalyticsDestination tracks through. Only the members the app calls;
// it keeps what is set (user id, logger mode) and sends nothing.
package com.amplitude.android

import com.amplitude.common.Logger

open class Amplitude {
    var userId: String? = null
        private set

    val logger: Logger = Logger()

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude = this

    fun setUserId(userId: String?): Amplitude {
        this.userId = userId
        return this
    }
}
