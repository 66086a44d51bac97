/*
 * Describes navigation to the Google Pay starter activity as a ProductNavigation, carrying the
 * payment parameters as its parcelable. Every property is a getter, so payload builds a new Intent
 * and categories a new empty set on each access. The destination is unrestricted, not a new task,
 * and uses the default launch mode and direction.
 */
package app.payment.nav2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.navigation3.PaymentParams
import app.navigation3.ProductNavigation
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import com.jalnerio.payment.ui.googlepay.ui.GooglePayStarterActivity
import navigation2.defaultDirection
import java.util.HashSet

class GooglePayNavDestination(
    val navParam: PaymentParams,
    val context: Context
) : ProductNavigation {

    override val categories: HashSet<Any> get() = hashSetOf()

    override val isRestricted get() = false

    override val payload get() = Intent(context, GooglePayStarterActivity::class.java)

    override val parcelable: Parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = defaultDirection
}
