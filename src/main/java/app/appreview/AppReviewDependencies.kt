package app.appreview

import reviewdata.AppReviewRepository

/**
 * Holds the review repository for code that needs it. Invoked once an in-app review flow has
 * completed: counts the request and stores its date, which the eligibility checks read.
 */
class AppReviewDependencies(val appReviewRepository: AppReviewRepository) {
    suspend operator fun invoke() {
        appReviewRepository.preferences.addRequest(System.currentTimeMillis())
    }
}
