/*
 * Each call resolves a fresh lookup of classRef from Koin, so this class works as a () -> T
 * factory: a SpecProvider initializer supplies its listener scope, and any other initializer falls
 * back to the global root scope.
 */
package app.auth3

import com.jalnerio.domain.network.authorization.startup.AuthConfigurationInitializer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import provider.SpecProvider
import kotlin.reflect.KClass

internal class KoinServiceLookup<T : Any>(
    private val initializer: AuthConfigurationInitializer,
    private val classRef: KClass<T>,
) : () -> T {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): T {
        val scope = if (initializer is SpecProvider) {
            initializer.listener
        } else {
            GlobalContext.get().scopeRegistry.rootScope
        }
        return scope.get(clazz = classRef)
    }
}
