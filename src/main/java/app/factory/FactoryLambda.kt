package app.factory

import provider.SpecProvider
import context.KoinContextHolder
import feature.flags.FlagsProviderImpl
import flags.FlagsRepository
import isolated.IsolatedKoinContext
import provider.ProviderService
import koin.registry.ScopeRegistry
import org.koin.core.scope.Scope as KoinScope
import app.braze.ProviderSupplier
import app.viewmodel.ViewModelFactoryStore
import kotlin.jvm.internal.Lambda

// One lambda class shared by many call sites; [index] selects the body to run. Only kinds 0, 2 and 18
// are built by the app; the others R8 had merged in live in this package's library and lost part files.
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
                val isScopeComponent: Boolean = (IsolatedKoinContext as Any) is SpecProvider
                val b2: ProviderSupplier = argument as ProviderSupplier
                val scope: KoinScope = if (isScopeComponent) (IsolatedKoinContext as Any as SpecProvider).listener
                else (IsolatedKoinContext.koinApplication.koin.scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, b2, ProviderService::class)
            }
            18 -> {
                val b2: FlagsProviderImpl = argument as FlagsProviderImpl
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.current().scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, null, FlagsRepository::class)
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

}
