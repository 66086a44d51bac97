/*
 * Describes navigation to the customer request screen. The payload is an Intent for
 * CustomerRequestActivity built from the stored context, and getNavParam returns the
 * CustomerParams given at construction.
 */
package customer.request2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import launchmode.defaultLaunchMode
import navigation.api.CustomerParams
import navigation.api.NavDestination

internal class CustomerRequestNavDestination(
    private val context: Context,
    private val navParam: CustomerParams,
) : NavDestination {
    override val isRestricted = false
    /**
     * The getter builds a new empty set on every read, so no caller shares or mutates another
     * caller's instance.
     */
    override val categories get() = hashSetOf<String>()

    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val isNewTask: Boolean = false

    /**
     * A fresh Intent is built on each read, and navParam is not added to it here; callers obtain
     * it separately through getNavParam.
     */
    override val payload: Any
        get() = Intent(context, CustomerRequestActivity::class.java)

    override fun getNavParam(): Parcelable {
        return navParam
    }
}
