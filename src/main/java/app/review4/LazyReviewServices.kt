/*
 * Builds a lazily evaluated service lookup: calling the object returns ReviewTimestamps when id is
 * 0 and Tagged for any other id. Both come from the scope given by the watcher's listener when the
 * watcher is a SpecProvider, else from the root scope of the current registry.
 */
package app.review4

import com.jalnerio.features.appreview.startup.AppReviewSessionWatcher
import app.marker3.Tagged
import app.review10.ReviewTimestamps
import context.DeviceNameFormatter
import koin.registry.ScopeRegistry
import provider.SpecProvider

class LazyReviewServices(
    val item: AppReviewSessionWatcher,
    val id: Int,
) : () -> Any {

    // Resolves the requested service from the watcher's own scope, or from the root scope otherwise.
    public override fun invoke(): Any {
        // Only 0 selects ReviewTimestamps; every other value, negative ones included, falls to the
        // Tagged branch.
        return when (id) {
            0 -> {
                val provider =
                    if (item is SpecProvider) item.`getListener`()
                    else (DeviceNameFormatter.current().scopeRegistry as ScopeRegistry).rootScope
                provider.get(null, null, ReviewTimestamps::class)
            }

            else -> {
                val provider =
                    if (item is SpecProvider) item.`getListener`()
                    else (DeviceNameFormatter.current().scopeRegistry as ScopeRegistry).rootScope
                provider.get(null, null, Tagged::class)
            }
        }
    }
}
