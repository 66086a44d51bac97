/*
 * Describes an unrestricted route to SelectIssuerDialog that carries the given IssuerListParams as
 * its parcelable. It uses the default launch mode and no new task, and keeps RouteNavigation's
 * categories and routeType.
 */
package app.payment.web2

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation3.IssuerListParams
import app.navigation3.RouteNavigation
import com.jalnerio.payment.required.info.SelectIssuerDialog
import launchmode.defaultLaunchMode

class PaymentNavArgs(private val navParam: IssuerListParams) : RouteNavigation {
    override val categories get() = super.categories

    override val isRestricted: Boolean get() = false

    /**
     * A getter with no backing field, so each read builds a new SelectIssuerDialog.
     */
    override val payload: Any get() = SelectIssuerDialog()

    override val parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val routeType: NavDirectionContext get() = super.routeType
}
