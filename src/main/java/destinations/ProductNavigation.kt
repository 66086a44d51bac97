package destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity

/**
 * The product page's direction (di/ModuleDefinitions kind 25 builds it from the page's params and
 * the app context; the product page routes resolve it as their SlotTracker): it opens
 * ProductActivity, which reads [params] back from its "PARAM_SCREEN_DIRECTION" extra.
 * Written from that caller and the activity; the class itself is lost.
 */
class ProductNavigation(
    private val params: ProductRecommendationParams,
    private val context: Context,
) : SlotTracker {

    override val parcelable: Parcelable
        get() = params

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, ProductActivity::class.java)
}
