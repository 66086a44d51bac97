/*
 * Navigation destination for buyback sales that forwards each routing property to an OfferEventT
 * looked up from Koin with navParam, while parcelable returns navParam itself.
 */
package app.nav

import app.buyback.params.BuybackFlowParams
import app.buyback.params.OfferEventT
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class BuybackMySales(
    val navParam: BuybackFlowParams,
) : Destination(), OfferEventT {
    override val parcelable get() = navParam

    /**
     * Looked up per instance, including each copy(); as a body property it is left out of equals
     * and hashCode, which use navParam only.
     */
    private val delegate: OfferEventT = GlobalContext.get().get<OfferEventT>(parameters = { parametersOf(navParam) })

    @Suppress("UNCHECKED_CAST")
    override val categories: HashSet<String>
        get() = delegate.categories as HashSet<String>

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val payload: Any
        get() = delegate.payload

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted
}
