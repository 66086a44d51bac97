package app.cart.insurance

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceTermsAndConditionsDialog
import insurance.params.InsuranceParams
import insurance.params.ValueItem
import navigation.defaultLaunchMode
import routing.InternalRoute

/**
 * Destination for the insurance terms dialog, carrying the insurance parameters as its parcelable.
 */
class InsuranceTermsDestination(
    val navParam: InsuranceParams,
) : ValueItem {

    override fun getCategories(): HashSet<Any> = HashSet()

    override fun getLaunchMode(): LaunchMode = defaultLaunchMode()

    override fun isNewTask(): Boolean = false

    override fun isRestricted(): Boolean = false

    override fun getRouteType(): NavDirectionContext = InternalRoute

    override fun getParcelable(): Parcelable = navParam

    /**
     * A new dialog instance is created on every call. navParam is not passed to it here and
     * travels only through getParcelable().
     */
    override fun getPayload(): Any = InsuranceTermsAndConditionsDialog()
}
