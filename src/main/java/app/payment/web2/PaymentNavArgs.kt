package app.payment.web2

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation3.IssuerListParams
import app.navigation3.RouteNavigation
import com.jalnerio.payment.required.info.SelectIssuerDialog

/**
 * Navigation to the issuer selection dialog; it is neither root nor kept on the back stack.
 */
class PaymentNavArgs(private val navParam: IssuerListParams) : RouteNavigation {
    override fun flags() = defaultNavFlags()

    override fun addToBackStack(): Boolean = false

    override fun destination() = SelectIssuerDialog.newInstance()

    override fun param() = navParam

    override fun launchMode(): LaunchMode = defaultLaunchMode()

    override fun isRoot(): Boolean = false

    override fun directionContext(): NavDirectionContext = defaultDirectionContext()
}
