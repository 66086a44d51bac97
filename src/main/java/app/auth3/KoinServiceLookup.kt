package app.auth3

import com.jalnerio.domain.network.authorization.startup.AuthConfigurationInitializer
import koin.context.koinContext
import provider.SpecProvider
import kotlin.reflect.KClass

internal class KoinServiceLookup<T : Any>(
    private val initializer: AuthConfigurationInitializer,
    private val classRef: KClass<T>,
) : () -> T {

    override fun invoke(): T {
        // A SpecProvider initializer supplies its own listener scope; any other initializer
        // resolves from the global root scope.
        val scope = if (initializer is SpecProvider) {
            initializer.listener
        } else {
            koinContext().registry.rootScope
        }
        // Resolution happens on each call, not once at construction.
        return scope.resolve(clazz = classRef)
    }
}
