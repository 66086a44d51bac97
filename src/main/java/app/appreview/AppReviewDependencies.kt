package app.appreview

import reviewdata.AppReviewRepository

/**
 * Holds the review repository for code that needs it.
 */
class AppReviewDependencies(val appReviewRepository: AppReviewRepository)
