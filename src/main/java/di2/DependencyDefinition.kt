package di2

import ralreza.AddressSearchRepository
import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import app.base.lifecycle.CompatibilityModalViewModel
import counteroffer.viewmodel.CounterOfferUseCases
import app.buyback.counteroffer.CounterOfferViewModel as BuybackCounterOfferViewModel
import app.buyback.data.CounterOfferRepository
import app.buyback.params.OrderIdKeyParams
import app.context3.ContextHolder
import app.continuation2.MarketRepository
import app.download.SessionApi
import app.favourites.SessionStore
import app.feature.brilatra.AnalyticsTracker
import app.feature.brilatra.DimensionsHolder
import app.feature.brilatra.TouchInputDialogHandler
import app.gdpr.consent.ConsentRepository
import app.gdpr.remote.ConsentRemoteAsyncSource
import app.gdpr.remote.ConsentSource
import app.navigation.insurance.SortOption
import app.pricing.usecases.CurrencyCodeUseCase
import app.repository2.RetryPolicy
import app.screens.base.BatteryViewModel
import search.SearchCache
import app.search.ServiceLocator
import app.swap.result.BaseSwapResultViewModel
import app.touchinput.ProfileViewModel
import app.touchinput.TouchInputViewModel
import app.tracking4.AnalyticsUrls
import app.ui.loader.DomainUrlResolver
import app.ui.loader.FaqUrlFetcher
import app.ui.loader.FaqUrlResolver
import app.ui.loader.GenericUrlFetcher
import app.ui.loader.PlaceholderLoader
import app.ui.loader.ResourceCache
import app.ui.loader.ScreenLoader
import app.ui.units.ProductSpecsViewModel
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
import org.koin.core.scope.Scope as KoinScope
import insurance.offer.CartRepository
import insurance.offer.InsuranceOfferViewModel
import insurance.offer.InsuranceTermsViewModel
import insurance.params.InsuranceParams
import app.api2.RemoteStore as OfferConfig
import org.koin.core.parameter.ParametersHolder
import app.recommendations.ProductIdParams2
import app.recommendations.ModelParams
import app.recommendations.LockedParams
import retry.RetryHandler
import zaltenia.ZalteNiaInfoParams
import zaltenia.ZalteNiaViewModel

/**
 * Builds one dependency per instance, chosen by kind; each kind maps to exactly one type and any
 * kind outside 0..28 falls through to FaqUrlResolver rather than failing, so a mistyped kind
 * silently yields the wrong object.
 */
class DependencyDefinition(val kind: Int) : Function2<KoinScope, ParametersHolder, Any> {

    /**
     * Returns Any, so callers must cast to the type registered for this kind; a mismatch only
     * surfaces as a ClassCastException at the use site.
     */
    override fun invoke(scope: KoinScope, parametersHolder: ParametersHolder): Any {
        return when (kind) {
            0 -> RetryHandler(scope.get<RetryPolicy>())
            1 -> {
                BaseSwapResultViewModel(scope.get<Resources>())
            }

            2 -> {
                // The button type must be supplied as the first injection parameter when
                // requesting this view model.
                val buttonType = parametersHolder.elementAt<ModelParams>(0, ModelParams::class)
                BatteryViewModel(scope.get<Resources>(), buttonType)
            }

            3 -> {
                ZalteNiaViewModel(parametersHolder.elementAt<ZalteNiaInfoParams>(0, ZalteNiaInfoParams::class), scope.get<Resources>(), scope.get<AnalyticsRouter>())
            }

            4 -> {
                ProductSpecsViewModel(parametersHolder.elementAt<ProductIdParams2>(0, ProductIdParams2::class), scope.get<SessionStore>(), scope.get<AnalyticsRouter>(), scope.get<Resources>())
            }

            5 -> {
                // All collaborators are resolved before construction; the constructor takes them
                // in a different order from resolution, so reorder arguments only by name, not
                // position.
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
                val session = parametersHolder.elementAt<CartProductOptionsSession>(0, CartProductOptionsSession::class)
                // Parameter order is positional: the session must be passed first and the sort
                // option second, otherwise elementAt fails to find the expected type at that
                // index.
                val sortOption = parametersHolder.elementAt<SortOption>(1, SortOption::class)
                val resources = scope.get<Resources>()
                val offerConfig = scope.get<OfferConfig>()
                val router = scope.get<AnalyticsRouter>()
                val cartRepository = scope.get<CartRepository>()
                val sessionApi = scope.get<SessionApi>()
                InsuranceOfferViewModel(resources, session, sessionApi, sortOption, router, cartRepository, offerConfig)
            }

            8 -> {
                InsuranceTermsViewModel(parametersHolder.elementAt<InsuranceParams>(0, InsuranceParams::class), scope.get<Resources>(), scope.get<SessionApi>())
            }

            9 -> {
                val lockedParams = parametersHolder.elementAt<LockedParams>(0, LockedParams::class)
                CompatibilityModalViewModel(scope.get<Resources>(), lockedParams)
            }

            10 -> {
                // Kinds 10 and 11 both take OrderIdKeyParams at index 0 but build different
                // counter-offer view models; the buyback one depends on use cases, the other
                // directly on the repository.
                BuybackCounterOfferViewModel(parametersHolder.elementAt<OrderIdKeyParams>(0, OrderIdKeyParams::class), scope.get<CounterOfferUseCases>(), scope.get<Resources>())
            }

            11 -> {
                CounterOfferViewModel(parametersHolder.elementAt<OrderIdKeyParams>(0, OrderIdKeyParams::class), scope.get<CounterOfferRepository>(), scope.get<Resources>())
            }

            12 -> {
                // The use cases combine the remote source and repository with SessionApi, so kind
                // 10 transitively needs all three to be resolvable.
                CounterOfferViewModel(scope.get<ConsentRemoteAsyncSource>(), scope.get<ConsentSource>(), scope.get<SessionApi>())
            }

            13 -> {
                TouchInputViewModel(scope.get<Resources>(), scope.get<AnalyticsRouter>())
            }

            14 -> {
                // SearchCache is resolved from ServiceLocator.koin instead of the passed scope, so
                // it ignores any scoped override and comes from whatever that global container
                // holds.
                ProfileViewModel(scope.get<DimensionsHolder>(), scope.get<AnalyticsTracker>(), scope.get<TouchInputDialogHandler>(), scope.get<Resources>(), ServiceLocator.koin.get<SearchCache>(), scope.get<AnalyticsRouter>())
            }

            15 -> {
                DimensionsHolder(scope.get<Resources>())
            }

            // The only kind with no dependencies; a fresh holder is returned on every invocation
            // unless the registration caches it.
            16 -> AnalyticsTracker()
            17 -> {
                TouchInputDialogHandler(scope.get<Resources>())
            }

            18 -> {
                CurrencyCodeUseCase(scope.get<MarketRepository>())
            }

            19 -> {
                AddressSearchRepository(scope.get<MarketRepository>())
            }

            20 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                GenericUrlFetcher(repository, resources, analyticsUrls)
            }

            21 -> {
                CacheRepository(scope.get<CacheStore>())
            }

            22 -> {
                // The context is taken from the scope through ComponentHelpers rather than
                // resolved by type, so it is not overridable as a normal binding.
                ContextHolder(ComponentHelpers.getContext(scope))
            }

            23 -> {
                ConsentRepository(scope.get<ConsentSource>())
            }

            24 -> {
                val resources = scope.get<Resources>()
                val analyticsUrls = scope.get<AnalyticsUrls>()
                val repository = scope.get<MarketRepository>()
                // Kinds 20, 24, 25 and 26 share the same three dependencies; keep them in step if
                // one of those constructors changes.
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
                FaqUrlFetcher(scope.get<AnalyticsUrls>(), scope.get<MarketRepository>())
            }

            28 -> {
                DomainUrlResolver(scope.get<MarketRepository>())
            }

            else -> {
                // Kinds 27 and the fallback take the same arguments in the same order, so an
                // unknown kind still constructs successfully.
                FaqUrlResolver(scope.get<AnalyticsUrls>(), scope.get<MarketRepository>())
            }
        }
    }
}
