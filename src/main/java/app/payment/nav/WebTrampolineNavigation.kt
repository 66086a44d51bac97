/*
 * Describes a plain launch of PaymentWebTrampolineActivity, with the product pricing carried
 * beside the intent rather than inside it.
 */
package app.payment.nav

import android.content.Context
import android.content.Intent
import app.navigation3.FullNavigation
import app.navigation3.ProductPricing
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity

class WebTrampolineNavigation(
    private val navParam: ProductPricing,
    private val context: Context,
) : FullNavigation {

    /**
     * Builds a new Intent on each read, with no data, extras or flags; the pricing reaches callers
     * only through parcelable.
     */
    override val payload: Intent
        get() = Intent(context, PaymentWebTrampolineActivity::class.java)

    override val parcelable: ProductPricing
        get() = navParam

    /**
     * Returns a new empty set per read, so changes to one result never reach another request.
     */
    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isRestricted: Boolean
        get() = false

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
