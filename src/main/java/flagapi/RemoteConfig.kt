package flagapi

/**
 * Review and home-page content flags (implemented by app.flags2.ReviewFlags); plain reads that may
 * be called outside coroutines.
 */
interface RemoteConfig {
    fun isReviewCollectionEnabled(): Boolean

    fun isOtherMarketsReviewsEnabled(): Boolean

    fun isReviewsFiltersEnabled(): Boolean

    fun isReviewsSortEnabled(): Boolean

    fun isReviewsDetailsEnabled(): Boolean

    fun isReviewsAutoTranslateEnabled(): Boolean

    fun isEditedReviewsHighlighted(): Boolean

    fun isTalviNoEnabled(): Boolean

    /** Name of the CMS page the home shows (the home-name A/B test variation). */
    fun getHomeCmsPageName(): String
}
