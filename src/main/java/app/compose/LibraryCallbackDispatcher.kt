package app.compose

import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation

/**
 * The library branch of the R8 lambda group CallbackDispatcher (moved out of it, body unchanged):
 * the Braze SDK's own geofence-manager lambda, which R8 had merged with the app's callbacks as the
 * branch for every id above 28. Nothing in the app creates such an id (the served Braze SDK holds
 * its own), so this file is kept out of the build; it calls an obfuscated Braze member.
 */
class LibraryCallbackDispatcher(@JvmField val dispatcherId: Int, @JvmField val ctx: Any?) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (dispatcherId) {
            else -> BrazeGeofenceManager.h(ctx as BrazeGeofenceManager, obj as IBrazeLocation)
        }
    }
}
