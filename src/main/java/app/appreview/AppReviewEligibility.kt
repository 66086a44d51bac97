/*
 * Decides whether an in-app review may be requested by running five checks in a fixed order. Each
 * check reads from the remote flags or the review repository, compares the value with the
 * thresholds in AppReviewParams, logs the value and its verdict, and returns that verdict. The
 * combined verdict is also logged.
 */
package app.appreview

import dates.DateFormatter
import remoteflags.FeatureFlags as RemoteConfig
import reviewdata.AppReviewRepository
import app.ui.clicks.AppReviewFeature
import java.util.Date

/**
 * Class to check if a user is eligible for making an app review.
 * The checks run in this order and stop at the first one that fails:
 *
 * 1. Verifies RC flag
 * 2. Verifies crash criterion
 * 3. Verifies last review request criterion
 * 4. Verifies review count criterion
 * 5. Verifies session count criterion, unless sessions are ignored
 */
class AppReviewEligibility(
    private val remoteConfig: RemoteConfig,
    private val appReviewRepository: AppReviewRepository,
) {
    /**
     * Built with its no-argument constructor, so every threshold is the default held in
     * AppReviewParams.
     */
    private val appReviewParams = AppReviewParams()

    /**
     * Because && short-circuits, a failing check stops the later suspend calls, so their
     * repository reads and debug logs never happen. For example, if the flag is off, only the flag
     * line and the final false are logged.
     */
    suspend fun isReviewEligible(ignoreSessions: Boolean): Boolean {
        val result =
            isRemoteConfigEnabled() &&
                isCrashCriterionMet() &&
                isLastRequestCriterionMet() &&
                isReviewCountCriterionMet() &&
                isSessionCriterionMet(ignoreSessions)
        AppReviewFeature.appReview.debug("App review request authorized: $result")
        return result
    }

    /**
     * The verdict is exactly what isWithinDays returns for the stored crash date, the current time
     * and daysAfterLastCrash.
     */
    suspend fun isCrashCriterionMet(): Boolean {
        val lastCrashDate = appReviewRepository.getLastCrashDate()
        return DateFormatter
            .isWithinDays(lastCrashDate, Date(), appReviewParams.daysAfterLastCrash)
            .also { result ->
                AppReviewFeature.appReview.debug(
                    "Last crash date: $lastCrashDate. Criterion OK: $result",
                )
            }
    }

    /**
     * Same pattern as the crash check, using the last request date and daysBeforeRequestingAgain.
     */
    suspend fun isLastRequestCriterionMet(): Boolean {
        val lastAppReviewRequestDate = appReviewRepository.getLastRequestDate()
        return DateFormatter
            .isWithinDays(lastAppReviewRequestDate, Date(), appReviewParams.daysBeforeRequestingAgain)
            .also { result ->
                AppReviewFeature.appReview.debug(
                    "Last request date: $lastAppReviewRequestDate. Criterion OK: $result",
                )
            }
    }

    suspend fun isReviewCountCriterionMet(): Boolean {
        val count = appReviewRepository.preferences.read()
        // The comparison is strict. With a maximum of 3, a count of 2 passes and a count of 3
        // fails.
        val result = count < appReviewParams.maxNumberOfReviewRequests
        AppReviewFeature.appReview.debug("#review requests: $count. Criterion OK: $result")
        return result
    }

    suspend fun isSessionCriterionMet(ignoreSessions: Boolean): Boolean {
        val count = appReviewRepository.sessionStore.getSessionCount()
        // The session count is read and logged even when ignoreSessions is true. In that case zero
        // sessions still passes, while otherwise the count must reach minNumberOfSessions.
        val result = ignoreSessions || count >= appReviewParams.minNumberOfSessions
        AppReviewFeature.appReview.debug(
            "Ignore #sessions: $ignoreSessions. #sessions: $count. Criterion OK: $result",
        )
        return result
    }

    suspend fun isRemoteConfigEnabled(): Boolean =
        remoteConfig.coreFlags.isAppReviewEnabled().also { result ->
            AppReviewFeature.appReview.debug("Remote config enabled: $result")
        }
}
