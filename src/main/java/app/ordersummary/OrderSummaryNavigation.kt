package app.ordersummary

import com.jalnerio.features.ecommerce.checkout.order.summary.OrderSummaryDialogFragment
import app.nav.context.LaunchMode
import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams
import launchmode.defaultLaunchMode

/**
 * The payment sheet's order summary (written to this version's NavigationRequest, as PaymentNavArgs is): no
 * categories, the default launch mode and direction context, in the current task.
 */
class OrderSummaryNavigation(val navParam: PromoParams) : ProductFlowNode {
    override val parcelable get() = navParam

    override val isRestricted: Boolean get() = false

    /**
     * Each read builds a new dialog fragment instance.
     */
    override val payload: Any get() = OrderSummaryDialogFragment()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false
}
