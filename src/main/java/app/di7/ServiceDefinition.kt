package app.di7

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.defaults.StartupDependencies
import app.events2.KeyedEventChannels

/** Koin definition body; [kind] selects which dependency gets built. */
class ServiceDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The kind numbers are a contract with the code that registers these definitions. Renumbering
     * or reordering branches silently changes what each registration builds. Kinds 2 to 28 and the
     * fallback (definitions that no built file builds) are in LostServiceDefinition.kt, outside the
     * build; any kind but 0 and 1 throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> KeyedEventChannels()
        // These untyped get() calls pick each binding from the constructor parameter's declared
        // type. Changing a parameter type therefore changes which definition is resolved.
        1 -> StartupDependencies(
            userWorker = scope.get(),
            initMarkets = scope.get(),
            fetchMelroDex = scope.get(),
            fetchFavoriteProducts = scope.get(),
            deviceInfo = scope.get(),
            setCurrentMarket = scope.get(),
            syncHomeUseCase = scope.get(),
            initGDPRConsent = scope.get()
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
