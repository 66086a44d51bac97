/*
 * Describes the funnel step that shows ShipItemStepShippingFragment with its ShipItemStepParam as
 * the parcelable, and uses addToBackStack as isRestricted.
 */
package app.events

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import app.nav.market.ArrayCopyBase
import launchmode.defaultLaunchMode
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment

/**
 * navParam is a var because collectNavigation replaces it with a copy that holds the shipping
 * details from the previous step.
 */
data class ShipItemStepShipping(
    var navParam: ShipItemStepParam,
    val addToBackStack: Boolean = true,
) : ArrayCopyBase(), ResultListener {
    override val payload: Any get() = ShipItemStepShippingFragment()
    /**
     * The getter reads the current navParam, so it reflects the replacement made before
     * navigation.
     */
    override val parcelable: Parcelable get() = navParam
    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean = false
    override val categories: HashSet<Any> get() = HashSet()
    override val isRestricted: Boolean = addToBackStack

    override fun toString(): String = "StepShipping(navParam=$navParam, addToBackStack=$addToBackStack)"
}
