package app.ordersummary

import com.jalnerio.features.ecommerce.checkout.order.summary.OrderSummaryDialogFragment
import common.getDefaultClock
import common.newHashSet
import common.provideLogger
import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams

class OrderSummaryNavigation(val navParam: PromoParams) : ProductFlowNode {
    override val parcelable get() = navParam

    /**
     * Each call returns a fresh set from newHashSet.
     */
    override fun flags() = newHashSet()

    override fun isTopLevel(): Boolean = false

    /**
     * Each call builds a new dialog fragment instance.
     */
    override fun createDestination(): Any = OrderSummaryDialogFragment.newInstance()

    /**
     * Each call returns the value of getDefaultClock.
     */
    override fun launchMode() = getDefaultClock()

    override fun isReplacing(): Boolean = false

    override fun directionContext() = provideLogger()
}
