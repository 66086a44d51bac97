/*
 * Builds instances for dependency-injection definitions. Each lambda is created with a fixed `id`,
 * and every call to invoke() picks one branch by that id. The branch casts the first argument to a
 * Koin Scope, looks up each constructor dependency with scope.get(), and returns a new object. The
 * results include the delivery-method view model, payment and buyback fetchers, birthdate and
 * market helpers, placeholder marker and cleaner, the checkout gateway, and address helpers. Any
 * id without its own branch builds a ResourceTextProvider.
 */
package data.cache

import org.koin.core.scope.Scope
import Aj.AddressLoader
import app.checkout.address.CustomerAddressCreator
import app.checkout.address.DefaultDialInCodeProvider
import app.checkout.address.PaymentFunnelStarter
import app.checkout.address.ShippingAddressValidator
import app.checkout.address.StateMarker
import Cg.ConfigRepository
import Cj.ResourceTextProvider
import Fg.AddressRepository
import Mg.UserSession
import app.catalog.CatalogCallback
import app.catalog.CatalogFilter
import app.catalog.CatalogMarker
import android.content.res.Resources
import app.markets.LocaleContextSource
import app.markets.MarketPreferences
import app.markets.EldaTroHandler
import app.markets.MarketsLoader
import ralreza.FeatureFlagProvider
import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import com.jalnerio.foundation.analytics.AnalyticsRouter
import hiddenmode.CountryResolver
import gD.PlaceholderRepository
import app.buyback6.BuybackRepository
import app.identity4.PaymentRepository
import kotlin.jvm.internal.Lambda
import socialsecurity.ShippingRepository
import app.ui.loader.PlaceholderLoader
import app.ui.loader.PrivacyUrlFetcher
import app.banking.wallet.CheckoutRepository
import app.cart.repository.CartRepository
import delivery.options.DeliveryMethodFormatter
import delivery.options.DeliveryMethodMapper
import delivery.options.DeliveryMethodTracker
import delivery.options.DeliveryMethodViewModel
import buyback7.BirthdateProvider
import buyback7.BuybackInfoFetcher
import buyback7.PaymentInfoFetcher
import app.user3.UserRepository
import app.coroutines7.MarketSelectionInteractor
import markers2.PlaceholderCleaner
import markers2.PlaceholderMarker
import app.api3.CheckoutGatewayImpl

// Definitions of this DI module; [id] selects which dependency is created from the scope.
class FactoryLambda(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
    /**
     * `p1` must be a Scope, or the cast throws ClassCastException. `p2` is never read. The return
     * value is always a newly constructed object, never null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // `id` is set once in the constructor, so a given lambda always builds the same type. Ids
        // 0 to 9 have their own branches.
        when (id) {
            0 -> {
                val scope = p1 as Scope
                // Every lookup resolves by class alone; the parameters are not used.
                val resources = scope.get<Resources>()
                val catalogMarker = scope.get<CatalogMarker>()
                val catalogCallback = scope.get<CatalogCallback>()
                val mapper = scope.get<DeliveryMethodMapper>()
                val formatter = scope.get<DeliveryMethodFormatter>()
                val tracker = scope.get<DeliveryMethodTracker>()
                val router = scope.get<AnalyticsRouter>()
                // Arguments are passed by position, so their order must match the
                // DeliveryMethodViewModel constructor.
                return DeliveryMethodViewModel(resources, catalogMarker, catalogCallback, mapper, formatter, tracker, router)
            }
            1 -> {
                val scope = p1 as Scope
                val checkoutRepository = scope.get<CheckoutRepository>()
                val paymentRepository = scope.get<PaymentRepository>()
                val configRepository = scope.get<ConfigRepository>()
                val featureFlagProvider = scope.get<FeatureFlagProvider>()
                val shippingRepository = scope.get<ShippingRepository>()
                val userSession = scope.get<UserSession>()
                // PaymentInfoFetcher needs six dependencies, including UserSession and
                // FeatureFlagProvider, which are also used by branch 2.
                return PaymentInfoFetcher(checkoutRepository, paymentRepository, configRepository, featureFlagProvider, shippingRepository, userSession)
            }
            2 -> {
                val scope = p1 as Scope
                val userSession = scope.get<UserSession>()
                val limitPolicy = scope.get<BirthDateLimitPolicy>()
                val birthDateProvider = scope.get<BirthDateProvider>()
                val featureFlagProvider = scope.get<FeatureFlagProvider>()
                // BirthdateProvider and BirthDateProvider are distinct types. The first is built
                // here, and the second is one of its dependencies.
                return BirthdateProvider(userSession, limitPolicy, birthDateProvider, featureFlagProvider)
            }
            3 -> {
                val scope = p1 as Scope
                val buybackRepository = scope.get<BuybackRepository>()
                return BuybackInfoFetcher(buybackRepository)
            }
            4 -> {
                val scope = p1 as Scope
                val marketsLoader = scope.get<MarketsLoader>()
                val localeContextSource = scope.get<LocaleContextSource>()
                val marketPreferences = scope.get<MarketPreferences>()
                val countryResolver = scope.get<CountryResolver>()
                // MarketSelectionInteractor takes its four dependencies in the order they are
                // looked up above.
                return MarketSelectionInteractor(marketsLoader, localeContextSource, marketPreferences, countryResolver)
            }
            5 -> {
                val scope = p1 as Scope
                val placeholderRepository = scope.get<PlaceholderRepository>()
                // Branches 5 and 6 both resolve PlaceholderRepository, each with its own get()
                // call. Whether they share one instance depends on how that type is registered.
                return PlaceholderMarker(placeholderRepository)
            }
            6 -> {
                val scope = p1 as Scope
                val placeholderRepository = scope.get<PlaceholderRepository>()
                return PlaceholderCleaner(placeholderRepository)
            }
            7 -> {
                val scope = p1 as Scope
                val placeholderLoader = scope.get<PlaceholderLoader>()
                val privacyUrlFetcher = scope.get<PrivacyUrlFetcher>()
                val shippingAddressValidator = scope.get<ShippingAddressValidator>()
                val catalogFilter = scope.get<CatalogFilter>()
                val userRepository = scope.get<UserRepository>()
                val paymentFunnelStarter = scope.get<PaymentFunnelStarter>()
                val cartRepository = scope.get<CartRepository>()
                val stateMarker = scope.get<StateMarker>()
                // CheckoutGatewayImpl takes eight dependencies, the most of any branch. Adding a
                // constructor parameter means adding another get() here.
                return CheckoutGatewayImpl(placeholderLoader, privacyUrlFetcher, shippingAddressValidator, catalogFilter, userRepository, paymentFunnelStarter, cartRepository, stateMarker)
            }
            8 -> {
                val scope = p1 as Scope
                val addressRepository = scope.get<AddressRepository>()
                return AddressLoader(addressRepository)
            }
            9 -> {
                val scope = p1 as Scope
                val dialInCodeProvider = scope.get<DefaultDialInCodeProvider>()
                val eldaTroHandler = scope.get<EldaTroHandler>()
                // CustomerAddressCreator takes exactly two dependencies: DefaultDialInCodeProvider
                // and EldaTroHandler.
                return CustomerAddressCreator(dialInCodeProvider, eldaTroHandler)
            }
            else -> {
                // This branch catches every id not matched above, including 10 or any negative
                // value such as -1. Each of them builds a ResourceTextProvider.
                val scope = p1 as Scope
                val resources = scope.get<Resources>()
                return ResourceTextProvider(resources)
            }
        }
    }
}
