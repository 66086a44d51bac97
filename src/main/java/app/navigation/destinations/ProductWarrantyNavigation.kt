package app.navigation.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.ParcelableNavigationRequest
import app.recommendations.ListingProductParams
import com.jalnerio.features.ecommerce.product.warranty.ui.ProductWarrantyActivity

/**
 * The product warranty page's direction: it opens ProductWarrantyActivity, which reads [params] back
 * from its "PARAM_SCREEN_DIRECTION" extra (WarrantyParamProvider kind 0).
 * Guess: the direction is lost (st.WarrantyNavigation; nothing in the first commit builds
 * ListingProductParams); written from the screen's reader, as ProductSpecificationsNavigation is, and
 * posted by the product page's warranty row (ProductPageActions).
 */
class ProductWarrantyNavigation(
    private val params: ListingProductParams,
    private val context: Context,
) : ParcelableNavigationRequest {

    override val parcelable: Parcelable
        get() = params

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, ProductWarrantyActivity::class.java)
}
