/*
 * Describes navigation to the buyback "my sales" flow for a BuybackFlowParams. On construction it
 * resolves an OfferEventT from Koin with the nav param. Every route property except parcelable is
 * read from that resolved destination on each access. This lets the Koin module decide the target
 * while the param stays fixed to this instance.
 */
package app.buyback.destinations

import android.os.Parcelable
import app.buyback.params.BuybackFlowParams
import app.buyback.params.OfferEventT
import customer.request2.BaseNavDestination
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

public data class BuybackMySalesDestination(
    public val navParam: BuybackFlowParams,
) : BaseNavDestination(), OfferEventT {

    // The actual destination is provided by Koin for the given nav param
    private val delegate: OfferEventT = run {
        val parameters: ParametersDefinition = { parametersOf(navParam) }
        // Runs once, during construction. It throws if Koin has not been started or has no
        // OfferEventT definition that accepts these parameters.
        GlobalContext.get().get(parameters = parameters)
    }

    override val payload: Any
        get() = delegate.payload

    /**
     * Only parcelable skips the delegate, so the param sent with the route is always this
     * instance's own, whatever the delegate holds.
     */
    public override val parcelable: Parcelable
        get() = navParam

    public override val routeType: NavDirectionContext
        get() = delegate.routeType

    public override val isRestricted: Boolean
        get() = delegate.isRestricted

    public override val launchMode: LaunchMode
        get() = delegate.launchMode

    public override val isNewTask: Boolean
        get() = delegate.isNewTask

    public override val categories: HashSet<*>
        get() = delegate.categories

    /**
     * The delegate is not a constructor property, so equals and hashCode compare only navParam;
     * this string also leaves it out.
     */
    override fun toString(): String = "BuybackMySales(navParam=$navParam)"
}
