/*
 * Destination that shows the insurance terms dialog and carries InsuranceParams as its parcelable.
 * It has empty categories and the default launch mode, and is neither restricted nor opened in a
 * new task.
 */
package app.cart.insurance

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceTermsAndConditionsDialog
import insurance.params.InsuranceParams
import insurance.params.ValueItem
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode

class InsuranceTermsDestination(
    val navParam: InsuranceParams,
) : ValueItem {

    override val categories: HashSet<Any> get() = HashSet()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val isRestricted: Boolean get() = false

    /** Guess: the lost InternalRoute is the shared default direction context. */
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val parcelable: Parcelable get() = navParam

    /**
     * Each read creates a new dialog instance. The params are not passed to the dialog here; they
     * are exposed only through parcelable.
     */
    override val payload: Any get() = InsuranceTermsAndConditionsDialog()
}
