package app.navigation.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.ParcelableNavigationRequest
import app.recommendations.ListingIdParams
import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity

/**
 * The product insurances page's direction: it opens ProductInsurancesActivity, which reads [params]
 * back from its "PARAM_SCREEN_DIRECTION" extra (InsurancesLazyProvider kind 1). Its construction
 * survives in di/ModuleDefinitions kind 28 (context, then the params).
 * Guess: the class is lost; written from the screen's reader, as ProductWarrantyNavigation is, and
 * posted by the product page's insurances row (ProductPageActions).
 */
class ProductInsurancesNavigation(
    private val context: Context,
    private val params: ListingIdParams,
) : ParcelableNavigationRequest {

    override val parcelable: Parcelable
        get() = params

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, ProductInsurancesActivity::class.java)
}
