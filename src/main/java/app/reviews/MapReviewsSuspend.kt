/*
 * Suspending extension that returns resolveTranslationState's result for the given review and
 * list.
 */
package app.reviews

import reviews.model.Review

internal suspend fun ProductReviewsViewModel.fnMapReviewsSuspend(
  reviews: List<Review>,
  review: Review,
): TranslationState = this.resolveTranslationState(reviews, review)
