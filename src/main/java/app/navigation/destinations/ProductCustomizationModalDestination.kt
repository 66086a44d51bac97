package app.navigation.destinations

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import app.auth.AuthIntentReader
import launchmode.defaultCategories
import launchmode.defaultLaunchMode
import com.jalnerio.features.ecommerce.product.customizationmodal.ui.ProductCustomizationDialogFragment

/**
 * Self-contained request with no Koin lookup: always added to the back stack, never a new task.
 * Guess: the lost modal launch mode and category set are the defaults (a dialog's payload reads neither).
 */
data class ProductCustomizationModalDestination(
    val navParam: ProductParams
) : ArrayCopyBase(), ParcelableNavigationRequest {

    override val categories: HashSet<*>
        get() = defaultCategories<Any>()

    override val isRestricted: Boolean
        get() = true

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() {
        // Builds a new dialog fragment on every call, so callers must not expect a shared
        // instance.
        return ProductCustomizationDialogFragment()
    }

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * Mixes in the constant addToBackStack value; equal navParam values still give equal hashes.
     */
    override fun hashCode(): Int = navParam.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "ProductCustomizationModal(navParam=$navParam, addToBackStack=true)"
}
