package data.cache

import A.HashCombiner
import Aj.AddressLoader
import Aj.CustomerAddressCreator
import Aj.DefaultDialInCodeProvider
import Aj.PaymentFunnelStarter
import Aj.ShippingAddressValidator
import Aj.StateMarker
import Cg.ConfigRepository
import Cj.ResourceTextProvider
import Fg.AddressRepository
import Mg.UserSession
import Vg.CatalogCallback
import Vg.CatalogFilter
import Vg.CatalogMarker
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
import app.api3.Gateway

// Definitions of this DI module; [id] selects which dependency is created from the scope.
class FactoryLambda(arity: Int, @JvmField val id: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
    /**
     * p1 is the resolving scope and p2 the parameters; both are cast without checks, so any other
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Each id maps to one definition; a new dependency needs a free id, because any id not
        // listed falls to the else branch.
        when (id) {
            0 -> {
                // Case 0 builds the view model, so its receiver label is "$this$viewModel" while
                // every other case uses "$this$factory".
                val scope = p1 as NT.a_2
                // Only the first lookup takes the parameters, through HashCombiner.kotlinClassOf;
                // the later ones resolve by class alone.
                val resources = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$viewModel", p2 as KT.a_2, "it", Resources::class.java)) as Resources
                val catalogMarker = scope.b(null, null, CatalogMarker::class) as CatalogMarker
                val catalogCallback = scope.b(null, null, CatalogCallback::class) as CatalogCallback
                val mapper = scope.b(null, null, DeliveryMethodMapper::class) as DeliveryMethodMapper
                val formatter = scope.b(null, null, DeliveryMethodFormatter::class) as DeliveryMethodFormatter
                val tracker = scope.b(null, null, DeliveryMethodTracker::class) as DeliveryMethodTracker
                val router = scope.b(null, null, AnalyticsRouter::class) as AnalyticsRouter
                // Argument order must match the constructor; a swapped parameter of the same type
                // would still compile.
                return DeliveryMethodViewModel(resources, catalogMarker, catalogCallback, mapper, formatter, tracker, router)
            }
            1 -> {
                val scope = p1 as NT.a_2
                // Payment info needs six collaborators, every one resolved before construction, so
                // a missing binding fails here, not later.
                val checkoutRepository = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", CheckoutRepository::class.java)) as CheckoutRepository
                val paymentRepository = scope.b(null, null, PaymentRepository::class) as PaymentRepository
                val configRepository = scope.b(null, null, ConfigRepository::class) as ConfigRepository
                val featureFlagProvider = scope.b(null, null, FeatureFlagProvider::class) as FeatureFlagProvider
                val shippingRepository = scope.b(null, null, ShippingRepository::class) as ShippingRepository
                val userSession = scope.b(null, null, UserSession::class) as UserSession
                return PaymentInfoFetcher(checkoutRepository, paymentRepository, configRepository, featureFlagProvider, shippingRepository, userSession)
            }
            2 -> {
                val scope = p1 as NT.a_2
                // The user session comes first and the policy, provider and feature flags follow
                // it, matching the constructor order.
                val userSession = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", UserSession::class.java)) as UserSession
                val limitPolicy = scope.b(null, null, BirthDateLimitPolicy::class) as BirthDateLimitPolicy
                val birthDateProvider = scope.b(null, null, BirthDateProvider::class) as BirthDateProvider
                val featureFlagProvider = scope.b(null, null, FeatureFlagProvider::class) as FeatureFlagProvider
                return BirthdateProvider(userSession, limitPolicy, birthDateProvider, featureFlagProvider)
            }
            3 -> {
                val scope = p1 as NT.a_2
                val buybackRepository = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", BuybackRepository::class.java)) as BuybackRepository
                return BuybackInfoFetcher(buybackRepository)
            }
            4 -> {
                val scope = p1 as NT.a_2
                // The markets loader is resolved first and passed first, followed by the locale,
                // preference and country sources.
                val marketsLoader = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", MarketsLoader::class.java)) as MarketsLoader
                val localeContextSource = scope.b(null, null, LocaleContextSource::class) as LocaleContextSource
                val marketPreferences = scope.b(null, null, MarketPreferences::class) as MarketPreferences
                val countryResolver = scope.b(null, null, CountryResolver::class) as CountryResolver
                return MarketSelectionInteractor(marketsLoader, localeContextSource, marketPreferences, countryResolver)
            }
            5 -> {
                val scope = p1 as NT.a_2
                // Ids 5 and 6 both resolve the same repository class; they differ only in the
                // object returned.
                val placeholderRepository = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", PlaceholderRepository::class.java)) as PlaceholderRepository
                return PlaceholderMarker(placeholderRepository)
            }
            6 -> {
                val scope = p1 as NT.a_2
                val placeholderRepository = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", PlaceholderRepository::class.java)) as PlaceholderRepository
                return PlaceholderCleaner(placeholderRepository)
            }
            7 -> {
                val scope = p1 as NT.a_2
                // The gateway takes eight dependencies in this exact order, each resolved freshly
                // from the scope on every call.
                val placeholderLoader = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", PlaceholderLoader::class.java)) as PlaceholderLoader
                val privacyUrlFetcher = scope.b(null, null, PrivacyUrlFetcher::class) as PrivacyUrlFetcher
                val shippingAddressValidator = scope.b(null, null, ShippingAddressValidator::class) as ShippingAddressValidator
                val catalogFilter = scope.b(null, null, CatalogFilter::class) as CatalogFilter
                val userRepository = scope.b(null, null, UserRepository::class) as UserRepository
                val paymentFunnelStarter = scope.b(null, null, PaymentFunnelStarter::class) as PaymentFunnelStarter
                val cartRepository = scope.b(null, null, CartRepository::class) as CartRepository
                val stateMarker = scope.b(null, null, StateMarker::class) as StateMarker
                return Gateway(placeholderLoader, privacyUrlFetcher, shippingAddressValidator, catalogFilter, userRepository, paymentFunnelStarter, cartRepository, stateMarker)
            }
            8 -> {
                val scope = p1 as NT.a_2
                val addressRepository = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", AddressRepository::class.java)) as AddressRepository
                return AddressLoader(addressRepository)
            }
            9 -> {
                val scope = p1 as NT.a_2
                // The dial-in code provider is resolved with the parameters; the market switch
                // handler by class only.
                val dialInCodeProvider = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", DefaultDialInCodeProvider::class.java)) as DefaultDialInCodeProvider
                val eldaTroHandler = scope.b(null, null, EldaTroHandler::class) as EldaTroHandler
                return CustomerAddressCreator(dialInCodeProvider, eldaTroHandler)
            }
            else -> {
                val scope = p1 as NT.a_2
                val resources = scope.b(null, null, HashCombiner.kotlinClassOf(scope, "\$this\$factory", p2 as KT.a_2, "it", Resources::class.java)) as Resources
                return ResourceTextProvider(resources)
            }
        }
    }
}
