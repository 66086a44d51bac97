/*
 * A navigation target for the buy-back flow started from the product page. Construction builds the
 * flow parameters and asks Koin's root scope for an OfferEventZ, passing those parameters. Launch
 * mode, route type, restriction, new-task flag, categories and payload then come from that
 * delegate. The parcelable, equality, hash and string form use only the parameters.
 */
package navigation

import android.os.Parcelable
import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.gdpr2.ArrayCopyFunction
import org.koin.core.context.GlobalContext
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.nav.context.EventHandler
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class BuyBackDestination : ArrayCopyBase(), OfferEventZ {
    val delegate: OfferEventZ
    val navParam: FlowParams

    init {
        val w = FlowParams(SwapFlow(SwapOrigin.PRODUCT_PAGE))
        val os = arrayOf<Any?>(w)
        val d = ArrayCopyFunction(2, os)
        // Throws IllegalStateException if Koin has not been started, so this destination can only
        // be created once the container is running.
        val application: KoinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        delegate = application.koin.scopeRegistry.rootScope.get<Any>(qualifier = null, parameters = d as ParametersDefinition, clazz = OfferEventZ::class) as EventHandler as OfferEventZ
        // The same FlowParams instance that was passed as a Koin parameter is kept here, so the
        // delegate and this object were given one shared object.
        navParam = w
    }

    override val categories: HashSet<Any?> get() {
        return delegate.categories as HashSet<Any?>
    }

    override val isRestricted: Boolean get() {
        return delegate.isRestricted
    }

    override val payload: Any get() {
        return delegate.payload
    }

    /**
     * Two destinations are equal when their FlowParams are equal, whatever delegates Koin returned
     * for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BuyBackDestination) {
            return false
        }
        if (navParam != other.navParam) {
            return false
        }
        return true
    }

    override val parcelable: Parcelable get() {
        return navParam
    }

    override val launchMode: LaunchMode get() {
        return delegate.launchMode
    }

    override fun hashCode(): Int {
        return navParam.hashCode()
    }

    override val isNewTask: Boolean get() {
        return delegate.isNewTask
    }

    override val routeType: NavDirectionContext get() {
        return delegate.routeType
    }

    override fun toString(): String {
        return "BuyBack(navParam=" + navParam + ")"
    }
}
