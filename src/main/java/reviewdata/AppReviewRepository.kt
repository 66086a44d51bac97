package reviewdata

import app.review7.AppReviewPreferences
import app.session6.SessionInfoPreferences
import java.util.Date

/**
 * What the app review checks read: the review requests kept in [preferences] and the sessions and
 * crashes kept in [sessionStore]. Timestamps are epoch milliseconds (0 while nothing is stored).
 */
class AppReviewRepository(
    val preferences: AppReviewPreferences,
    val sessionStore: SessionInfoPreferences,
) {
    suspend fun getLastCrashDate(): Date = Date(sessionStore.readLastCrashDate())

    suspend fun getLastRequestDate(): Date = Date(preferences.readLastRequestDate())
}
