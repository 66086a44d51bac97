package app.navigation.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.ParcelableNavigationRequest
import app.recommendations.ProductIdParams2
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity

/**
 * The product specifications page's direction: it opens ProductSpecificationsActivity, which reads
 * [params] back from its "PARAM_SCREEN_DIRECTION" extra (ScreenParamProvider kind 0).
 * Guess: the direction is lost (nothing in the first commit builds ProductIdParams2); written from
 * the screen's reader, as CarrierInfoNavigation is, and posted by the product page's specifications
 * row (ProductPageActions).
 */
class ProductSpecificationsNavigation(
    private val params: ProductIdParams2,
    private val context: Context,
) : ParcelableNavigationRequest {

    override val parcelable: Parcelable
        get() = params

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, ProductSpecificationsActivity::class.java)
}
