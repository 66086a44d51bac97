/*
 * Computes the values of the activity's lazy properties. Kind 0 reads ProductRatingParams from the
 * launching intent. Other kinds read activity.reviewsLazy and wrap its value as Koin parameters.
 */
package product.reviews.ui

import app.recommendations.ProductRatingParams
import androidx.core.content.IntentCompat
import com.jalnerio.features.ecommerce.reviews.listing.ui.ProductReviewsActivity
import org.koin.core.parameter.parametersOf

// Lazy values of ProductReviewsActivity, selected by [kind]:
// 0 reads the navigation params, others map them.
class ReviewsLazyProvider(
  val activity: ProductReviewsActivity,
  val kind: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val intent = activity.intent
        // A missing extra yields null, which is turned into an IllegalStateException.
        IntentCompat.getParcelableExtra(
          intent,
          "PARAM_SCREEN_DIRECTION",
          ProductRatingParams::class.java,
        ) ?: throw IllegalStateException("This intent must contain navigation param.".toString())
      }

      else -> parametersOf(activity.reviewsLazy.value)
    }
  }
}
