/*
 * Review feature switches read synchronously: ten booleans plus getReviewsLocale, which returns a
 * locale string.
 */
package remoteconfig;

public interface RemoteConfig {
    boolean isReviewsRatingEnabled();

    boolean isReviewsAutoTranslateEnabled();

    boolean isSolvedClaimReviewsEnabled();

    boolean isOriginReviewsEnabled();

    String getReviewsLocale();

    boolean isReviewsCarouselEnabled();

    boolean isReviewsReplyEnabled();

    boolean isReviewsMediaEnabled();

    boolean isReviewCollectionEnabled();

    boolean isReviewsFiltersEnabled();

    boolean isReviewsSortEnabled();
}
