package app.navigation.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.recommendations.DealsTracker
import app.recommendations.LockedParams
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity

/**
 * The carrier info page's direction (di/ModuleDefinitions kind 22 builds it from the page's params
 * and the app context; CarrierInfoDestination resolves it as its DealsTracker): it opens
 * CarrierInfoActivity, which reads [params] back from its "PARAM_SCREEN_DIRECTION" extra
 * (CarrierInfoInitializer kind 0). Written from those callers, as ProductNavigation; the class
 * itself is lost.
 */
class CarrierInfoNavigation(
    private val params: LockedParams,
    private val context: Context,
) : DealsTracker {

    override val parcelable: Parcelable
        get() = params

    /** A new Intent on every read. */
    override val payload: Any
        get() = Intent(context, CarrierInfoActivity::class.java)
}
