/*
 * Describes a launch of the product reviews activity. Each read of instance builds a new explicit
 * Intent for that activity. The rating params pass through unchanged as payload, with the default
 * launch mode, no single-top and no back-stack clearing.
 */
package app.reviews.legal

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.recommendations.ImpressionTracker
import app.recommendations.ProductRatingParams
import com.jalnerio.features.ecommerce.reviews.listing.ui.ProductReviewsActivity
import launch.defaultLaunchMode
import route.AuthIntentReader

class ProductReviewsNavigation(
    private val context: Context,
    private val navParam: ProductRatingParams
) : ImpressionTracker {
    /**
     * A new Intent is built on every read, so no caller shares or sees another's changes to it.
     */
    override val instance: Any
        get() = Intent(context, ProductReviewsActivity::class.java)

    override val categories: HashSet<Any?> get() = hashSetOf()

    override fun isSingleTop(): Boolean = false

    override val payload: ProductRatingParams get() = navParam

    override val routeType: NavDirectionContext get() = AuthIntentReader

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override fun clearsBackStack(): Boolean = false
}
