package app.data.storage

/**
 * A feature switch; [isEnabled] tells whether the feature is on. The reviews fetchers also read
 * from it whether reviews are shown in their original language.
 */
interface FeatureToggle {
    val isEnabled: Boolean

    fun isOriginReviewsEnabled(): Boolean
}
