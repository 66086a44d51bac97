package app.review10

import app.review7.AppReviewPreferences as AppReviewRequestDataSource
import app.session6.SessionInfoPreferences as SessionInfoDataSource
import java.util.Date

/**
 * Guess: the session and review-request data sources are the preference stores SessionInfoPreferences
 * and AppReviewPreferences, the ones AppReviewRepository reads the same dates from.
 */
class ReviewTimestamps(
    private val sessionInfoDataSource: SessionInfoDataSource,
    private val appReviewRequestDataSource: AppReviewRequestDataSource
) {
    /**
     * Both sources are read as epoch milliseconds, the unit Date(Long) takes.
     */
    suspend fun fetchSessionDate(): Date =
        Date(sessionInfoDataSource.getLastSessionDate())

    suspend fun fetchAppReviewDate(): Date =
        Date(appReviewRequestDataSource.readLastRequestDate())
}
