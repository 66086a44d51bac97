package app.review10

import app.review.request.AppReviewRequestDataSource
import app.session.SessionInfoDataSource
import java.util.Date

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
        Date(appReviewRequestDataSource.getLatestRequestDate())
}
