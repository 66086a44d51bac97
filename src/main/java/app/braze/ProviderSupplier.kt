package app.braze

import app.context.ContextHolder
import app.model.ModelRef
import app.ui.clicks.AppReviewFeature
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.configuration.CachedConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.managers.BrazeGeofenceManager
import org.koin.core.parameter.parametersOf

/** Returns the value of the supplier selected by [index]. */
class ProviderSupplier(val index: Int): () -> Any {

    /**
     * The index selects a fixed supplier, so reordering cases changes what callers with stored
     * indices receive.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> return BrazeConfigurationProvider.q() as Any
            1 -> return BrazeConfigurationProvider.n() as Any
            2 -> return BrazeConfigurationProvider.m() as Any
            3 -> return BrazeConfigurationProvider.t() as Any
            4 -> return BrazeConfigurationProvider.i() as Any
            5 -> return BrazeConfigurationProvider.l() as Any
            6 -> return BrazeConfigurationProvider.s() as Any
            7 -> return BrazeConfigurationProvider.u() as Any
            8 -> return CachedConfigurationProvider.e() as Any
            9 -> return CachedConfigurationProvider.a() as Any
            // This case reads ContextHolder.context when invoked, not when the supplier is
            // constructed.
            10 -> return parametersOf(ContextHolder.context) as Any
            // Index 11 always throws rather than returning a value.
            11 -> throw UnsupportedOperationException()
            12 -> return BrazeCoroutineScope.a() as Any
            // Indices 13 to 15 always return Unit.
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            // Indices 16 to 27 each call a different BrazeGeofenceManager member. Negative or
            // out-of-range indices reach the default ModelRef.
            16 -> return BrazeGeofenceManager.F() as Any
            17 -> return BrazeGeofenceManager.n() as Any
            18 -> return BrazeGeofenceManager.D() as Any
            19 -> return BrazeGeofenceManager.C() as Any
            20 -> return BrazeGeofenceManager.t() as Any
            21 -> return BrazeGeofenceManager.p() as Any
            22 -> return BrazeGeofenceManager.z() as Any
            23 -> return BrazeGeofenceManager.h() as Any
            24 -> return BrazeGeofenceManager.a() as Any
            25 -> return BrazeGeofenceManager.b() as Any
            26 -> return BrazeGeofenceManager.c() as Any
            27 -> return BrazeGeofenceManager.f() as Any
            // Index 28 returns the AppReviewFeature object itself, not the result of a call.
            28 -> return AppReviewFeature.appReview
            else -> return ModelRef(ModelRef.DEFAULT)
        }
    }
}
