/*
 * Chooses between two jobs by mode: mode 0 passes the source, together with a MapReviewsSuspend
 * over the given items, to G_2.f, while any other mode maps one review to a UI model.
 */
package app.reviews

import app.review5.Review
import reviews.data.IsFranceMarketUseCase
import x4.G_2
import x4.O0_2

class ReviewsContinuation(private val viewModel: ProductReviewsViewModel, private val mode: Int) {
    fun invokeSuspend(source: Any?, items: List<Any?>): Any? {
        return when (mode) {
            0 -> {
                return G_2.f(source as O0_2, MapReviewsSuspend(viewModel, items))
            }
            else -> {
                val review = source as Review?
                var result: Any? = null
                // A null review yields null. Otherwise its translation state is resolved against
                // items and mapped, with translation offered only when the remote config flag is
                // enabled.
                if (review != null) {
                    val comment = review
                    val (item, state) = ProductReviewsViewModel.resolveTranslationState(viewModel, items, comment)
                    val canTranslate = (viewModel.secondaryFeaturesUseCase as IsFranceMarketUseCase).remoteConfig.isEnabled()
                    result = viewModel.uiMapper.mapReview(item, state, canTranslate, viewModel::onTranslationCtaClicked)
                }
                result
            }
        }
    }
}
