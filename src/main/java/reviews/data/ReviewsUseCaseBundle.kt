package reviews.data

import app.data.storage.FeatureToggle
import app.pricing.ReviewsRepositoryContract

// The repository is accepted but not kept.
class ReviewsUseCaseBundle(
    repository: ReviewsRepositoryContract,
    private val reviewsLocalization: FeatureToggle,
    private val buildReviewsParamsUseCase: BuildReviewsParamsUseCaseContract,
) : ReviewsUseCaseBundleContract
