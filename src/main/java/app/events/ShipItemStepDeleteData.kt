/*
 * Describes a funnel step that shows ShipItemStepDataFragment and passes its ShipItemStepParam as
 * the parcelable. As a data class, equality and copy depend on navParam and addToBackStack, while
 * toString prints a short StepDeleteData label.
 */
package app.events

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader
import app.nav.market.ArrayCopyBase
import launchmode.defaultLaunchMode
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment

data class ShipItemStepDeleteData(
    val navParam: ShipItemStepParam,
    val addToBackStack: Boolean = true,
) : ArrayCopyBase(), ResultListener {
    /**
     * A new fragment is created on every read of payload.
     */
    override val payload: Any get() = ShipItemStepDataFragment()
    override val parcelable: Parcelable get() = navParam
    override val routeType: NavDirectionContext = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean = false
    override val categories: HashSet<Any> get() = HashSet()
    /**
     * isRestricted mirrors addToBackStack, so it is true unless a caller passes false.
     */
    override val isRestricted: Boolean = addToBackStack

    override fun toString(): String = "StepDeleteData(navParam=$navParam, addToBackStack=$addToBackStack)"
}
