/*
 * Turns review domain models into UI models with Android string resources and the default locale.
 * Rating-distribution buckets become sorted filter chips with a default selection. Per-aspect
 * averages become detail rows with a one-decimal note and a zero-to-one star fraction. A single
 * review becomes a ReviewItemUI whose comment, translation button, badge and original-version
 * block depend on the translation state and the review-updates flag. formatRating is shared by the
 * current and the original review content.
 */
package app.reviews

import android.content.res.Resources
import dates.formatDate
import app.format.toRatingText
import app.resources.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.base.ui.BaseScreen
import app.base.ui.ReviewsFilterItemUI
import app.base.ui.Success
import app.review5.ReviewsDistribution
import app.review5.ReviewsDistributionRange
import app.base6.ReviewsDetailsItemUI
import app.base6.ReviewsDetailsSuccess
import app.review5.ReviewsAverageRateForDetail
import app.review5.RatingRange
import app.review5.ProductReview
import app.review5.ReviewAspect

/**
 * Orchestrate data mapping between information on a remote repository level to presentation
 * information level.
 *
 * Usually means map a data structure composed of remote info to a data structure composed
 * or data used to display an item from a list or to a specific data structure on a details item.
 */
internal class ReviewUiMapper(
    internal val resources: Resources,
) : ReviewMapper {

    /**
     * Builds the rating filter chips. The selection falls back to the last bucket when no bucket
     * matches initialRating.
     */
    override fun mapDistribution(
        reviewsDistribution: Result<List<ReviewsDistribution>>,
        initialRating: RatingRange,
        onFilterChangeAdapter: (ReviewsDistributionRange) -> Unit,
    ): BaseScreen {
        // A failed load throws here, and the caller shows its error state.
        val distribution = reviewsDistribution.getOrThrow()
        // The requested rating is kept if any bucket has that range type, even a bucket with a
        // count of zero.
        val distributionFilter = if (distribution.any { it.range.rangeType == initialRating }) {
            initialRating
        } else {
            // This takes the last bucket in input order, before the sort below; an empty
            // distribution makes last() throw NoSuchElementException.
            distribution.last().range.rangeType
        }
        val mappedDistribution = distribution.map {
            // The when must cover every range type, so a new RatingRange value won't compile until
            // it gets a label string here.
            val bucketName = when (it.range.rangeType) {
                RatingRange.RANGE_ALL -> resources.getString(R.string.reviews_filter_all)
                RatingRange.RANGE_1_2 -> resources.getString(R.string.reviews_filter_between_1_and_2)
                RatingRange.RANGE_2_3 -> resources.getString(R.string.reviews_filter_between_2_and_3)
                RatingRange.RANGE_3_4 -> resources.getString(R.string.reviews_filter_between_3_and_4)
                RatingRange.RANGE_4_5 -> resources.getString(R.string.reviews_filter_between_4_and_5)
            }
            // Buckets with a zero count are still shown but disabled: value 0 gives enabled false,
            // value 3 gives enabled true.
            ReviewsFilterItemUI(
                range = it.range,
                label = bucketName,
                value = it.value,
                enabled = it.value > 0,
            )
        }

        // Chips follow rangeType's natural ordering, not the order in which the distribution
        // arrived.
        return Success(
            items = mappedDistribution.sortedBy { it.range.rangeType }.toPersistentList(),
            defaultSelectedFilter = distributionFilter,
            onFilterSelected = onFilterChangeAdapter,
        )
    }

    /**
     * Maps each aspect average to a detail row and keeps the input order; an empty list gives an
     * empty ReviewsDetailsSuccess.
     */
    fun mapAverageRates(averageRateForDetails: List<ReviewsAverageRateForDetail>): ReviewsDetailsSuccess {
        val averageRate = averageRateForDetails.map {
            val titleResourceId = when (it.id) {
                ReviewAspect.OVERALL_PERF -> R.string.review_overall_performance_title
                ReviewAspect.APPEARANCE -> R.string.review_aesthetic_appearance_title
                ReviewAspect.ACCESSORIES -> R.string.review_accessories_title
                ReviewAspect.BATTERY -> R.string.review_battery_title
                ReviewAspect.CAMERA -> R.string.review_camera_title
                ReviewAspect.PACKAGING -> R.string.review_packaging_cleanliness_title
                ReviewAspect.SHIPPING -> R.string.review_shipping_title
            }
            // Decimal symbols follow the default locale at call time, so the separator may be a
            // comma. The #.# pattern keeps at most one fractional digit: 4.0 shows as 4, and 4.25
            // shows as 4.2 under DecimalFormat's default half-even rounding.
            val local = Locale.getDefault()
            val dfs = DecimalFormatSymbols(local)
            val df = DecimalFormat("#.#", dfs)

            // starsRate is the average as a fraction of five stars, so 4.3 becomes 0.86.
            ReviewsDetailsItemUI(
                title = resources.getString(titleResourceId),
                note = resources.getString(R.string.common_average_rate, df.format(it.averageRate)),
                starsRate = it.averageRate.toFloat() / 5,
            )
        }

        return ReviewsDetailsSuccess(averageRate.toImmutableList())
    }

    fun mapReview(
        review: ProductReview,
        state: TranslationState,
        isReviewUpdatesEnabled: Boolean,
        onClicked: (ProductReview, TranslationState) -> Unit,
    ): ReviewItemUI {
        // This is null when the purchase date is unknown, and then no purchase line is built.
        val purchaseDateText = with(review) {
            datePurchase?.let {
                resources.getString(
                    R.string.product_reviews_user_comment_purchase_date,
                    it.formatDate(1),
                )
            }
        }
        // A review that has an original version gets the update-date string; the original block
        // below keeps the review-date string.
        val reviewDateTextId = if (review.originalReview != null) {
            R.string.product_reviews_user_comment_update_date
        } else {
            R.string.product_reviews_user_comment_review_date
        }

        val currentComment = when {
            // With updates enabled, a comment equal to the original's is dropped (null), because
            // the original block shows the same text. With no original, this matches only a null
            // comment.
            isReviewUpdatesEnabled && (review.comment == review.originalReview?.comment) -> null
            // If the translation is missing, the untranslated comment is shown even in the
            // TRANSLATED state.
            state == TranslationState.TRANSLATED -> review.translatedComment ?: review.comment
            else -> review.comment
        }

        // When both names are null, the anonymous label is used. A first name alone is used as is,
        // and a last name alone keeps the leading space from the template below.
        val displayName = if (review.firstName == null && review.lastName == null) {
            resources.getString(R.string.reviews_anonymous_customer)
        } else {
            buildString {
                if (review.firstName != null) append(review.firstName)
                if (review.lastName != null) append(" ${review.lastName}")
            }
        }
        val dateText = resources.getString(
            reviewDateTextId,
            review.sourceLocale.displayCountry,
            review.dateReview.formatDate(1),
        )
        val ratingFormatted = formatRating(review.rate)
        val content = ReviewContentUI(
            rating = review.rate.toFloat(),
            rateLbl = ratingFormatted,
            comment = currentComment,
            dateAndSourceCountry = dateText,
        )

        val currentLocale = Locale.getDefault()

        // Only language codes are compared, so a review in the device's language but from another
        // country gets no button.
        val translationButton = if (review.sourceLocale.language == currentLocale.language) {
            null // they're the same, so no translation button needed
        } else {
            // The button follows the state: a loading indicator while translating, an offer to
            // translate into the device language, or a "translated from" prefix ending in " - "
            // followed by the see-original action.
            when (state) {
                TranslationState.LOADING -> LoadingState.instance
                TranslationState.ORIGINAL -> TranslateTo(
                    resources.getString(R.string.product_reviews_translate_to, currentLocale.displayLanguage),
                    onClicked,
                )

                TranslationState.TRANSLATED -> SeeOriginal(
                    "${resources.getString(R.string.product_reviews_translated_from, review.sourceLocale.displayLanguage)} - ",
                    resources.getString(R.string.product_reviews_see_original_text),
                    onClicked,
                )
            }
        }

        // The raw locale codes go to reviewLanguage and reviewCountry, unlike the display names
        // used in the date and button texts.
        val countryLocale = review.sourceLocale.country
        val languageLocale = review.sourceLocale.language

        // The handled-with-care badge needs both the review's own flag and the review-updates
        // flag.
        val handledWithCareBadge = review.handledWithCare && isReviewUpdatesEnabled

        // The original version is built only when updates are enabled and one exists. It reuses
        // formatRating and always uses the review-date label.
        val originalReviews = review.originalReview?.takeIf { isReviewUpdatesEnabled }?.let {
            val originalDateText = resources.getString(
                R.string.product_reviews_user_comment_review_date,
                it.sourceLocale.displayCountry,
                it.dateReview.formatDate(1),
            )
            val originalRatingFormatted = formatRating(it.rate)

            ReviewContentUI(
                rating = it.rate.toFloat(),
                rateLbl = originalRatingFormatted,
                comment = it.comment,
                dateAndSourceCountry = originalDateText,
            )
        }

        return ReviewItemUI(
            id = review.reviewOrderLineId,
            userName = displayName,
            content = content,
            purchaseDate = purchaseDateText,
            translationButton = translationButton,
            reviewLanguage = languageLocale,
            reviewCountry = countryLocale,
            showHandledWithCare = handledWithCareBadge,
            originalReview = originalReviews,
        )
    }

    /**
     * Fills the rating template with toRatingText's text for the rating and MAX_RATING as the
     * maximum; both the current and the original content use it.
     */
    fun formatRating(rating: Double): String = resources.getString(
        R.string.product_review_rating_template,
        rating.toRatingText(),
        MAX_RATING.toString(),
    )

    private companion object {
        private const val MAX_RATING = 5
    }
}
