package app.di

import android.content.res.Resources
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.coupon.CouponViewModel
import app.brilatra.cracks.CracksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.coroutines.PaymentResultMapper
import org.koin.core.context.GlobalContext
import app.core.viewmodel.ReassuranceDialogViewModel
import search.SearchCache
import app.channel.CouponEmitter as SessionConfig
import app.catalog.sources.ToolbarParams

/**
 * One callable serving many Koin definitions and callbacks, chosen by arity. Each branch casts p1
 * and p2 to the types it expects, so passing the wrong pair fails with ClassCastException before
 * any work is done.
 */
class Style(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arity values 0 and 14 have their own branch; 1 to 13 and 15 to 28 throw (their branches are in
     * LostStyle). Any other value, negative or larger, builds ReassuranceDialogViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val paymentResultMapper: PaymentResultMapper = koinScope.get()
            // Taken from the KoinHolder container, not from the scope this definition runs in.
            // Guess: that container is the global Koin, so it is read from GlobalContext.
            val sessionConfig: SessionConfig = GlobalContext.get().get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val resources: Resources = koinScope.get()
            CouponViewModel(paymentResultMapper, sessionConfig, analyticsRouter, resources)
        }
        14 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val resources: Resources = koinScope.get()
            // Resolved from the ServiceLocator container rather than koinScope.
            // Guess: ServiceLocator is read as a KoinComponent whose getKoin() is the global Koin, so
            // it is read from GlobalContext.
            val searchCache: SearchCache = GlobalContext.get().get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            CracksViewModel(resources, searchCache, analyticsRouter)
        }
        // Kinds 1 to 13 and 15 to 28 (no construction under any name) live in the kept-out part
        // LostStyle (outside the build).
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
        28 -> throw IllegalArgumentException("Unknown arity $arity")
        else -> {
            // Requires ToolbarParams at parameter 0.
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val toolbarParams = parameters.elementAt<ToolbarParams>(0, ToolbarParams::class)
            ReassuranceDialogViewModel(toolbarParams)
        }
    }
}
