/*
 * Returns one dependency chosen by kind each time it is invoked. Kinds 0 to 2 each have their own
 * source, and any other kind, negative ones included, resolves AppsFlyerLib from ProviderRegistry.
 */
package app.bootstrap

import app.di.modules.ProviderImpl
import app.di2.ProviderRegistry
import app.scopes.ScopedKoinComponent
import app.serialization3.SerializerCache
import app.services.ScopedService
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import org.koin.core.component.get

class SdkServiceProvider(private val kind: Int) : Function0<Any?> {

    // Resolves the instance selected by kind.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ProviderImpl.get<Braze>()
            }
            1 -> {
                // Builds a new SerializerCache on every call.
                return SerializerCache()
            }
            2 -> {
                return ScopedKoinComponent.scope.get<ScopedService>()
            }
            else -> {
                return ProviderRegistry.get<AppsFlyerLib>()
            }
        }
    }
}
