package app.braze

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.configuration.CachedConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.managers.BrazeGeofenceManager

/**
 * The library indices of the R8 lambda group ProviderSupplier (moved out of it, bodies unchanged):
 * the Braze SDK's own configuration, coroutine-scope and geofence manager suppliers (obfuscated
 * members), which R8 had merged with the app's suppliers. No app code creates these indices (the
 * served Braze SDK holds its own), so this file is kept out of the build.
 */
class LibraryProviderSupplier(val index: Int): () -> Any {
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
            12 -> return BrazeCoroutineScope.a() as Any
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
            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}
