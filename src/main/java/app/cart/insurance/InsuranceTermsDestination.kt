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

    override val categories: HashSet<Any> get() = HashSet()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val isRestricted: Boolean get() = false

    override val routeType: NavDirectionContext get() = InternalRoute

    override val parcelable: Parcelable get() = navParam

    /**
     * A new dialog instance is created on every call. navParam is not passed to it here and
     * travels only through getParcelable().
     */
    override val payload: Any get() = InsuranceTermsAndConditionsDialog()
}
