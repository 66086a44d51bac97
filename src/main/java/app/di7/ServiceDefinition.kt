package app.di7

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import api.storage.ApiStorageHolder
import app.cart.repository.CartRepository
import app.continuation2.MarketRepository
import app.defaults.StartupDependencies
import app.events2.KeyedEventChannels
import app.flow5.UserRefreshContract
import app.markets.MarketSwitcher
import app.payment4.AdyenRepository
import app.resources10.LocaleManager
import app.state5.Logger2
import com.jalnerio.foundation.analytics.AnalyticsRouter

/** Koin definition body; [kind] selects which dependency gets built. */
class ServiceDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The kind numbers are a contract with the code that registers these definitions. Renumbering
     * or reordering branches silently changes what each registration builds. Kinds 2 to 16, 18 to 28
     * and the fallback (definitions that no built file builds) are in LostServiceDefinition.kt,
     * outside the build; any kind but 0, 1 and 17 throws.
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
        // Each get() throws if its type has no definition in the scope. All eight dependencies
        // must be registered before this kind is requested.
        17 -> MarketSwitcher(
            analytics = scope.get<AnalyticsRouter>(),
            apiUrlProvider = scope.get<ApiStorageHolder>(),
            localization = scope.get<LocaleManager>(),
            repository = scope.get<MarketRepository>(),
            logger = scope.get<Logger2>(),
            logoutUser = scope.get<UserRefreshContract>(),
            cartRepository = scope.get<CartRepository>(),
            paymentRepository = scope.get<AdyenRepository>()
        )
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
