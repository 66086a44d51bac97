package tracking

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's FirebaseAnalytics instance, taken from the default FirebaseApp's context. */
object FirebaseAnalyticsProvider {
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
}
