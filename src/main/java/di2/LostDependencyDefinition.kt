/*
 * Builds one dependency per call, choosing the class by the kind fixed at construction. invoke
 * reads shared services from the KoinScope with get, and reads caller-supplied values from the
 * ParametersHolder by position. Kinds 0, 1, 4 to 8, 10 to 12 and 18 to 28 each map to one class,
 * and any other kind falls to the default branch. Kind 5 asks the scope for a DetailsFormatter,
 * the type that kind 6 builds.
 */
package di2

import ralreza.AddressSearchRepository
import android.content.res.Resources
import app.favourites.SessionStore
import app.ui.units.ProductSpecsViewModel
import params.AddressResult
import app.animation.shape.ComponentHelpers
import counteroffer.viewmodel.CounterOfferUseCases
import app.buyback.counteroffer.CounterOfferUseCasesImpl
import app.buyback.counteroffer.ui.CounterOfferViewModel as BuybackCounterOfferViewModel
import app.buyback.data.CounterOfferRemoteSource
import app.buyback.data.CounterOfferRepository
import app.buyback.params.OrderIdKeyParams
import app.context4.ContextHolder
import app.continuation2.MarketRepository
import app.download.SessionApi
import app.gdpr.consent.ConsentRepository
import app.gdpr.remote.ConsentSource
import app.navigation.insurance.SortOption
import app.pricing.usecases.CurrencyCodeUseCase
import app.repository2.RetryPolicy
import app.swap.result.BaseSwapResultViewModel
import app.tracking4.AnalyticsUrls
import app.ui.loader.DomainUrlResolver
import app.ui.loader.FaqUrlFetcher
import app.ui.loader.FaqUrlResolver
import app.ui.loader.GenericUrlFetcher
import app.ui.loader.PlaceholderLoader
import app.ui.loader.ResourceCache
import app.ui.loader.ScreenLoader
import cache.CacheStore
import cachedata.CacheRepository
import cart.options.CartProductOptionsSession
import com.jalnerio.foundation.analytics.AnalyticsRouter
import counteroffer.viewmodel.CounterOfferViewModel
import details.DetailsFormatter
import details.DetailsMapper
import details.DetailsProvider
import detailsargs.DetailsParams
import detailsui.DetailsViewModel
import injection.KoinScope
import insurance.offer.CartRepository
import insurance.offer.InsuranceOfferViewModel
import insurance.offer.InsuranceTermsViewModel
import insurance.params.InsuranceParams
import offerconfig.OfferConfig
import parameters.ParametersHolder
import retry.RetryHandler

/**
 * The kinds of the R8-merged Koin definition group DependencyDefinition that no file creates (moved
 * out of it, bodies unchanged): 0 and 1 (retry handler, swap result), 4 (product specifications:
 * only SpecsInitializer builds it, which only ProductSpecificationsActivity reads; that screen is
 * started by nothing and stays out of the build), 5 and 6 (details), 7 and 8
 * (insurance offer and terms), 10 to 12 (counter offer), 18 to 28 (currency code,
 * address search, URL loaders, cache, context, consent) and the default branch. Only the live
 * BatteryModule (2), FeatureModules (3), CarrierInfoModule (9),
 * AppInitializer (14 to 17) and TouchInputStarterInjection (13) build the group, so this file is kept out of the build.
 */
class LostDependencyDefinition(val kind: Int) : Function2<KoinScope, ParametersHolder, Any> {

    /**
     * Each call constructs a new object. Kinds 4, 5, 7, 8, 10 and 11 read parametersHolder from
     * index 0, so the caller must pass those values. The other kinds use only the scope.
     */
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any {
        return when (kind) {
            0 -> RetryHandler(scope.get<RetryPolicy>())

            1 -> {
                BaseSwapResultViewModel(scope.get<Resources>())
            }

            4 -> {
                ProductSpecsViewModel(parametersHolder.elementAt<AddressResult>(0, AddressResult::class), scope.get<SessionStore>(), scope.get<AnalyticsRouter>(), scope.get<Resources>())
            }

            5 -> {
                // DetailsParams must be at index 0. The locals are resolved first and then passed
                // in a different order: router first, params and resources last. Changes must
                // follow DetailsViewModel's parameter order, not the order of these lines.
                val params = parametersHolder.elementAt<DetailsParams>(0, DetailsParams::class)
                val resources = scope.get<Resources>()
                val router = scope.get<AnalyticsRouter>()
                val mapper = scope.get<DetailsMapper>()
                val formatter = scope.get<DetailsFormatter>()
                val provider = scope.get<DetailsProvider>()
                DetailsViewModel(router, mapper, formatter, provider, params, resources)
            }

            6 -> {
                DetailsFormatter(scope.get<Resources>())
            }

            7 -> {
                // Needs two parameters in order: the options session at index 0 and the sort
                // option at index 1. The caller's order must match these indexes.
                val session = parametersHolder.elementAt<CartProductOptionsSession>(0, CartProductOptionsSession::class)
                val sortOption = parametersHolder.elementAt<SortOption>(1, SortOption::class)
                val resources = scope.get<Resources>()
                val offerConfig = scope.get<OfferConfig>()
                val router = scope.get<AnalyticsRouter>()
                val cartRepository = scope.get<CartRepository>()
                val sessionApi = scope.get<SessionApi>()
                // The constructor interleaves the two parameters with scope values: resources,
                // session, session API, sort option, router, cart repository, offer config.
                InsuranceOfferViewModel(resources, session, sessionApi, sortOption, router, cartRepository, offerConfig)
            }

            8 -> {
                InsuranceTermsViewModel(parametersHolder.elementAt<InsuranceParams>(0, InsuranceParams::class), scope.get<Resources>(), scope.get<SessionApi>())
            }

            // Kinds 10 and 11 both build a counter-offer view model from the same OrderIdKeyParams
            // at index 0. Kind 10 takes CounterOfferUseCases, while kind 11 takes
            // CounterOfferRepository instead.
            10 -> {
                BuybackCounterOfferViewModel(parametersHolder.elementAt<OrderIdKeyParams>(0, OrderIdKeyParams::class), scope.get<CounterOfferUseCases>(), scope.get<Resources>())
            }

            11 -> {
                CounterOfferViewModel(parametersHolder.elementAt<OrderIdKeyParams>(0, OrderIdKeyParams::class), scope.get<CounterOfferRepository>(), scope.get<Resources>())
            }

            12 -> {
                // Combines the remote source, the repository and the session API. Among the
                // counter-offer kinds, only this one needs SessionApi.
                CounterOfferUseCasesImpl(scope.get<CounterOfferRemoteSource>(), scope.get<CounterOfferRepository>(), scope.get<SessionApi>())
            }

            18 -> {
                CurrencyCodeUseCase(scope.get<MarketRepository>())
            }

            19 -> {
                AddressSearchRepository(scope.get<MarketRepository>())
            }

            // Kinds 20, 24, 25 and 26 resolve the same three services and pass them as repository,
            // resources, analytics URLs. Only the class built differs.
            20 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                FaqUrlResolver(repository, resources, analyticsUrls)
            }

            21 -> {
                CacheRepository(scope.get<CacheStore>())
            }

            22 -> {
                // The context comes from ComponentHelpers.getContext, not from a scope lookup.
                ContextHolder(ComponentHelpers.getContext(scope))
            }

            23 -> {
                ConsentRepository(scope.get<ConsentSource>())
            }

            24 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                ScreenLoader(repository, resources, analyticsUrls)
            }

            25 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                PlaceholderLoader(repository, resources, analyticsUrls)
            }

            26 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                ResourceCache(repository, resources, analyticsUrls)
            }

            27 -> {
                // Kind 27 and the default branch take analytics URLs first and the market
                // repository second, the reverse of the loaders above.
                FaqUrlFetcher(scope.get<AnalyticsUrls>(), scope.get<MarketRepository>())
            }

            28 -> {
                DomainUrlResolver(scope.get<MarketRepository>())
            }

            else -> {
                // Reached by kind 29 and above, by negative kinds and by the unlisted kinds 2, 3,
                // 9 and 13 to 17. For example, kind 3 returns a GenericUrlFetcher here instead of
                // raising an error.
                GenericUrlFetcher(scope.get<AnalyticsUrls>(), scope.get<MarketRepository>())
            }
        }
    }
}
