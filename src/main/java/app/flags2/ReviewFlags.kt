/*
 * Answers review-feature toggles by calling isFlagEnabled() on opsFlags entries, without
 * suspending. It also resolves the home CMS page name from a string experiment held in
 * experimentFlags. All reads go through the injected FlagsProvider, and nothing is stored between
 * calls.
 */
package app.flags2

import com.jalnerio.foundation.remoteconfig.model.HomeNameABTestVariation
import flagaccess.FlagsAccessor
import flagapi.RemoteConfig
import feature.flags.FlagsProvider

class ReviewFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : RemoteConfig,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override fun isReviewCollectionEnabled(): Boolean =
        containersAccessor.opsFlags().isReviewCollectionEnabled.isFlagEnabled()

    override fun isOtherMarketsReviewsEnabled(): Boolean =
        containersAccessor.opsFlags().areReviewsFromOtherMarketsEnabled.isFlagEnabled()

    override fun isReviewsFiltersEnabled(): Boolean =
        containersAccessor.opsFlags().isReviewsFiltersEnabled.isFlagEnabled()

    override fun isReviewsSortEnabled(): Boolean =
        containersAccessor.opsFlags().isReviewsSortEnabled.isFlagEnabled()

    override fun isReviewsDetailsEnabled(): Boolean =
        containersAccessor.opsFlags().areReviewsDetailsEnabled.isFlagEnabled()

    override fun isReviewsAutoTranslateEnabled(): Boolean =
        containersAccessor.opsFlags().isReviewsAutoTranslateEnabled.isFlagEnabled()

    override fun isEditedReviewsHighlighted(): Boolean =
        containersAccessor.opsFlags().areEditedReviewsHighlighted.isFlagEnabled()

    /**
     * The backing property is enableTalviNo, which does not follow the is-prefixed naming of the
     * other opsFlags entries used here.
     */
    override fun isTalviNoEnabled(): Boolean =
        containersAccessor.opsFlags().enableTalviNo.isFlagEnabled()

    /**
     * A recognised remote string comes back unchanged, because the matched entry's enumValue
     * equals it. Any other string is replaced by DEFAULT.enumValue, so callers always receive a
     * name defined in HomeNameABTestVariation.
     */
    override fun getHomeCmsPageName(): String {
        val value = containersAccessor.experimentFlags().homeCMSPageName.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        return (HomeNameABTestVariation.entries.firstOrNull { it.enumValue == value }
            ?: HomeNameABTestVariation.DEFAULT).enumValue
    }
}
