package app.util.ext

import app.analytics.properties.CurrentMarket
import app.analytics4.UserPropertyTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * What FirebaseAnalyticsHandler sends through: the analytics and crash reporting instances, the
 * tracker of the user properties reported so far and the current market last reported (both
 * written by the handler's user-property action).
 */
class LoggingBridge(val analytics: FirebaseAnalytics, val crashlytics: FirebaseCrashlytics) {
    val propertyTracker = UserPropertyTracker()

    var currentMarket: CurrentMarket? = null
}
