package app.buyback.funnel2

import android.os.Parcelable
import app.buyback.params.FlowParams
import app.buyback.params.OfferEventZ
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.nav.context.EventHandler
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Defaults to a regular flow whose origin is SHAKING, so a bare DevicesCategory() starts from the
 * shake origin.
 */
data class DevicesCategory(
    val navParam: FlowParams = FlowParams(RegularFlow(RegularOrigin.SHAKING)),
) : EventHandler, OfferEventZ {
    // The actual destination is provided by Koin for the given parameters.
    private val delegate: OfferEventZ =
        GlobalContext.get().get<OfferEventZ>(parameters = { parametersOf(navParam) })

    override fun getLaunchMode(): LaunchMode {
        return this.delegate.getLaunchMode()
    }

    /**
     * Only navParam is handed over as the parcelable. The delegate is rebuilt from it rather than
     * carried along.
     */
    override fun getParcelable(): Parcelable = navParam

    override fun getCategories(): HashSet<Any> {
        return this.delegate.getCategories()
    }

    override fun getRouteType(): NavDirectionContext {
        return this.delegate.getRouteType()
    }

    override fun isRestricted(): Boolean {
        return this.delegate.isRestricted()
    }

    override fun getPayload(): Any {
        return this.delegate.getPayload()
    }

    override fun isNewTask(): Boolean {
        return this.delegate.isNewTask()
    }
}
