package paymentnav

import app.nav.context.LaunchMode
import app.navigation3.CreditCardListParams
import app.navigation3.FlowNavigation
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import launchmode.defaultLaunchMode

/**
 * Navigation to the card sheet (app/store KoinDefinitionInvoker kind 17 builds it with the card list's params,
 * which the sheet reads under PARAM_SCREEN_DIRECTION, cyvotec.CyvoTecSupplier's last branch).
 */
class CreditCardDestination(private val creditCardListParams: CreditCardListParams) : FlowNavigation {
    override val payload: Any get() = CyvoTec()

    override val parcelable get() = creditCardListParams

    override val launchMode: LaunchMode get() = defaultLaunchMode()
}
