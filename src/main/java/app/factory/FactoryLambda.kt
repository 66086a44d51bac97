package app.factory

import provider.SpecProvider
import org.koin.core.context.GlobalContext as KoinContextHolder
import feature.flags.FlagsProviderImpl
import flags.FlagsRepository
import app.devices.injection.DeviceNamesModule as IsolatedKoinContext
import app.auth.AuthStateStore as ProviderService
import org.koin.core.registry.ScopeRegistry
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope as KoinScope
import app.braze.ProviderSupplier
import app.viewmodel.ViewModelFactoryStore
import kotlin.jvm.internal.Lambda

// One lambda class shared by many call sites; [index] selects the body to run. Only kinds 0, 2 and 18
// are built by the app; the others R8 had merged in live in this package's library and lost part files.
@OptIn(KoinInternalApi::class)
class FactoryLambda(
    val index: Int,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Selects body 2, which passes the supplier as the parameter source when resolving
     * ProviderService.
     */
    constructor(c: ProviderSupplier) : this(2, c)
    override fun invoke(): Any? {
        when (index) {
            0 -> return argument as ViewModelFactoryStore
            2 -> {
                // When the isolated context is itself a SpecProvider, its own listener scope is
                // used; otherwise resolution falls back to that context's root scope.
                // Guess: the isolated context is DeviceNamesModule, the only Koin application that
                // loads the AuthStateStore definition (DatabaseModule), and the resolved service is
                // that store, which AuthManager hands to AuthStateRepository.
                val isScopeComponent: Boolean = (IsolatedKoinContext.INSTANCE as Any) is SpecProvider
                val b2: ProviderSupplier = argument as ProviderSupplier
                val scope: KoinScope = if (isScopeComponent) (IsolatedKoinContext.INSTANCE as Any as SpecProvider).listener
                else (IsolatedKoinContext.repository.koin.scopeRegistry as ScopeRegistry).rootScope
                return scope.get(ProviderService::class, null, b2 as ParametersDefinition)
            }
            18 -> {
                val b2: FlagsProviderImpl = argument as FlagsProviderImpl
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.get().scopeRegistry as ScopeRegistry).rootScope
                return scope.get(FlagsRepository::class, null, null)
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

}
