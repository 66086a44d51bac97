/*
 * Builds one object per call, choosing the construction by the `kind` fixed at creation, so one
 * class serves as many Koin definitions. Each branch resolves collaborators from the given scope
 * by class, takes caller-supplied values from `params` by index or by type, and returns the new
 * instance as Any. Some branches depend on others' outputs: kind 2 asks the scope for the types
 * that kinds 0, 1 and 3 build, and kind 20 asks for what kind 19 builds. Those definitions must
 * therefore be registered where the same scope can reach them.
 */
package app.di20

import app.payment4.AdyenRepository
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.cart.repository.CartRepository
import cartsummary.CartSummaryViewModel
import checkout.result.AnalyticsRouterWrapper
import checkout.result.CheckoutResultPresenter
import checkout.result.ListingRepository
import checkout.result.PaymentResultFetcher
import checkout.result.ResourcesHolder
import app.checkout.receipt.CheckoutResultViewModel
import checkoutsource.CheckoutSource
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnosisresult.DiagnosisResultViewModel
import ui.disclaimer.DisclaimerDialogNavigationEntry
import ui.disclaimer.DisclaimerParams
import app.media3.VelveRixDialogCompanion
import app.accessories.filter.GetExcludedAccessoriesUseCase
import app.cart.state.ExcludedAccessoriesViewModel
import koinparams.DefinitionParameters
import koinscope.KoinScope
import app.navigation.viewmodel.NavigationViewModel
import app.ui.loader.IconLoader
import app.ui.loader.MerchantLandingUrlResolver
import app.nav.context.NavDirectionContext
import org.koin.core.error.DefinitionParameterException
import paymentcallbacks.Callbacks
import app.signin.model.PaymentParams
import app.recommendations.ImagesViewerParams
import app.recommendations.ProductIdParams
import query.QueryViewModel
import bundle.BundleBannerStore
import bundle.BundleRecommendationUseCase
import bundle.CartDependency
import bundle.ProductRecommendationUseCase
import app.recommendations3.RecommendationsViewModel
import app.healthresult.presentation.ResultStateBuilder
import app.healthresult.presentation.ResultsContext
import app.healthresult.presentation.SearchProvider
import search.SearchCache
import search.ServiceLocator
import shared.bundlebanner.nav.BundleBannerParams
import app.navigation.insurance.SortOption
import app.feature.fetch.ChatMessageRepository
import app.feature.fetch.FetchRepository
import app.buyback.params.OrderIdRefParams
import app.home.actions.SalesChatViewModel
import chatusecases.ChatMessageHandler
import chatusecases.GetChatMetadataUseCase
import chatusecases.SendChatMessageUseCase
import fileinfo.LifecycleHelper
import app.download.SessionApi

/**
 * The kinds of the R8-merged Koin definition group DefinitionFactory that no file creates (moved
 * out of it, bodies unchanged): 0 to 4 (checkout result), 14 (the sales chat), 17 to 28 (diagnosis
 * result, query, search results, disclaimer, images viewer, cart-option navigation, excluded accessories, bundle
 * recommendations) and the default branch. Only ModuleSwitchLambda builds the group, with kinds 5
 * to 13 and 16. Kinds 14 and 15 (the sales chat's view model and message repository) are built only
 * by ModuleSwitchLambda's kind 13, itself kept out (LostModuleSwitchLambda), so they are here too (kind 8, the add-bundle sheet's view
 * model, is back in DefinitionFactory: the sheet loads its module). This file is kept out of the
 * build.
 */
class LostDefinitionFactory(@JvmField val kind: Int) : Function2<KoinScope, DefinitionParameters, Any> {

    /**
     * Returns Any, so the registering definition's declared type is what callers see. A kind whose
     * branch needs parameters fails if the caller passes none.
     */
    override fun invoke(scope: KoinScope, params: DefinitionParameters): Any {
        // Kinds missing from this `when`, such as 5 to 13 and 16, fall through to the last branch
        // instead of throwing.
        return when (kind) {
            0 -> {
                // Each lookup casts its result, so a registration of another type under this class
                // throws ClassCastException here, before anything is built.
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                AnalyticsRouterWrapper(router)
            }
            1 -> {
                val resources = scope.get(null, null, Resources::class) as Resources
                ResourcesHolder(resources)
            }
            // The checkout result presenter resolves seven collaborators, in the order its
            // constructor takes them.
            2 -> {
                val checkoutSource = scope.get(null, null, CheckoutSource::class) as CheckoutSource
                // This is the type kind 1 builds.
                val resourcesHolder = scope.get(null, null, ResourcesHolder::class) as ResourcesHolder
                val isBuybackEnabledUseCase = scope.get(null, null, IsBuybackEnabledUseCase::class) as IsBuybackEnabledUseCase
                val urlResolver = scope.get(null, null, MerchantLandingUrlResolver::class) as MerchantLandingUrlResolver
                // This and the next lookup resolve what kinds 3 and 0 build. If either is
                // unregistered, this branch fails, not the earlier ones.
                val resultFetcher = scope.get(null, null, PaymentResultFetcher::class) as PaymentResultFetcher
                val routerWrapper = scope.get(null, null, AnalyticsRouterWrapper::class) as AnalyticsRouterWrapper
                val iconLoader = scope.get(null, null, IconLoader::class) as IconLoader
                CheckoutResultPresenter(checkoutSource, resourcesHolder, isBuybackEnabledUseCase, urlResolver, resultFetcher, routerWrapper, iconLoader)
            }
            3 -> {
                val resources = scope.get(null, null, Resources::class) as Resources
                val adyenRepository = scope.get(null, null, AdyenRepository::class) as AdyenRepository
                val cartRepository = scope.get(null, null, CartRepository::class) as CartRepository
                // Callbacks is constructed inline rather than resolved, so each fetcher gets its
                // own instance.
                val callbacks = Callbacks(26)
                // The arguments go in constructor order (repositories first, then resources), not
                // the order they were fetched.
                PaymentResultFetcher(adyenRepository, cartRepository, resources, callbacks)
            }
            4 -> {
                // The payment parameters must be the first caller parameter. The cast throws if
                // another type is there.
                val paymentParams = params.elementAt(0, PaymentParams::class) as PaymentParams
                val resources = scope.get(null, null, Resources::class) as Resources
                val listingRepository = scope.get(null, null, ListingRepository::class) as ListingRepository
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                // SavedStateHandle comes from the scope, not from `params`, so this kind works
                // only in a scope that provides one.
                val savedStateHandle = scope.get(null, null, SavedStateHandle::class) as SavedStateHandle
                // Constructor order is resources, router, params, repository, handle, which
                // differs from the fetch order above.
                CheckoutResultViewModel(resources, router, paymentParams, listingRepository, savedStateHandle)
            }
            // Kind 14 (the sales chat's view model), moved with kind 15: only the kept-out kind 13
            // of ModuleSwitchLambda registers it.
            14 -> {
                // OrderIdRefParams must be at index 0 of the caller's parameters.
                val orderIdParams = params.elementAt<OrderIdRefParams>(0, OrderIdRefParams::class)
                // Unlike the other branches, this uses the typed get, which needs no cast.
                val resources = scope.get<Resources>()
                val fetchRepository = scope.get<FetchRepository>()
                SalesChatViewModel(orderIdParams, resources, fetchRepository)
            }
            15 -> {
                // All five collaborators come from the scope; this kind reads nothing from
                // `params`.
                val sendChatMessageUseCase = scope.get(null, null, SendChatMessageUseCase::class) as SendChatMessageUseCase
                val getChatMetadataUseCase = scope.get(null, null, GetChatMetadataUseCase::class) as GetChatMetadataUseCase
                val chatMessageHandler = scope.get(null, null, ChatMessageHandler::class) as ChatMessageHandler
                val lifecycleHelper = scope.get(null, null, LifecycleHelper::class) as LifecycleHelper
                val sessionApi = scope.get(null, null, SessionApi::class) as SessionApi
                ChatMessageRepository(sendChatMessageUseCase, getChatMetadataUseCase, chatMessageHandler, lifecycleHelper, sessionApi)
            }
            17 -> {
                val resultsContext = scope.get(null, null, ResultsContext::class) as ResultsContext
                // SearchCache comes from the scope held by `ServiceLocator.instance`, not from the
                // scope passed in. Every diagnosis view model therefore shares whatever that scope
                // provides, wherever it is resolved.
                val searchCache = ServiceLocator.instance.getScope().get(null, null, SearchCache::class) as SearchCache
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                DiagnosisResultViewModel(resultsContext, router, searchCache)
            }
            18 -> {
                val resources = scope.get(null, null, Resources::class) as Resources
                // The query is found by type, not position, so it may sit at any index. If none is
                // present, the throw names the missing class, e.g. java.lang.String.
                val query = params.getOrNull(String::class)
                    ?: throw DefinitionParameterException("No value found for type '" + String::class.java.name + "'")
                QueryViewModel(resources, query as String)
            }
            19 -> {
                // As in kind 17, the cache comes from the locator's scope; only Resources comes
                // from the caller's scope.
                val searchCache = ServiceLocator.instance.getScope().get(null, null, SearchCache::class) as SearchCache
                val resources = scope.get(null, null, Resources::class) as Resources
                SearchProvider(resources, searchCache)
            }
            20 -> {
                // This depends on kind 19's product, so resolving kind 20 also builds or fetches a
                // SearchProvider.
                val searchProvider = scope.get(null, null, SearchProvider::class) as SearchProvider
                ResultStateBuilder(searchProvider)
            }
            21 -> {
                // This is matched by type like kind 18, and it throws DefinitionParameterException
                // when the caller omitted it.
                val disclaimerParams = params.getOrNull(DisclaimerParams::class)
                    ?: throw DefinitionParameterException("No value found for type '" + DisclaimerParams::class.java.name + "'")
                DisclaimerDialogNavigationEntry(disclaimerParams as DisclaimerParams)
            }
            22 -> {
                // Order matters: the images parameters at index 0 and the navigation context at
                // index 1. If they are swapped, the first cast throws.
                val imagesViewerParams = params.elementAt(0, ImagesViewerParams::class) as ImagesViewerParams
                val navDirectionContext = params.elementAt(1, NavDirectionContext::class) as NavDirectionContext
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                CartSummaryViewModel(imagesViewerParams, navDirectionContext, router)
            }
            // This takes no scope or parameters and makes a fresh SortOption on each call.
            23 -> SortOption()
            24 -> {
                val listingParams = params.elementAt(0, ListingParams::class) as ListingParams
                // The SortOption is taken from the caller's parameters at index 1, not from kind
                // 23's definition, so the caller supplies it alongside the listing parameters at
                // index 0.
                val sortOption = params.elementAt(1, SortOption::class) as SortOption
                NavigationViewModel(listingParams, sortOption)
            }
            25 -> {
                // The product id must be the first caller parameter. The use case is resolved from
                // the scope.
                val productIdParams = params.elementAt(0, ProductIdParams::class) as ProductIdParams
                val excludedAccessoriesUseCase = scope.get(null, null, GetExcludedAccessoriesUseCase::class) as GetExcludedAccessoriesUseCase
                // A new companion is constructed for each view model rather than shared through
                // the scope.
                val companion = VelveRixDialogCompanion(0)
                ExcludedAccessoriesViewModel(excludedAccessoriesUseCase, productIdParams, companion)
            }
            // Kinds 26 to 28 (the bundle banner's view model, store and use case) are built again by
            // BundleBannerModules and live in DefinitionFactory.
            else -> CartDependency()
        }
    }
}
