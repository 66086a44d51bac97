package app.di20

import app.payment4.AdyenRepository
import app.bundle.navigation.RecommendationBundleParams
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import app.auth.flow.AuthManager
import app.experiments.Listener
import app.experiments.RemoteConfigHolder
import app.navigation7.AuthMode
import app.coroutines3.ParcelableState as AuthSource // the auth origin AuthViewModel takes (its origin: ParcelableState)
import app.screen.AuthViewModel
import app.bundle.banner.BundleBannerViewModel
import shared.bundlebanner.nav.BundleBannerParams
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.cart.repository.CartRepository
import com.jalnerio.features.images.viewer.model.ImagesViewerViewModel as CartSummaryViewModel // the lost name of the images viewer VM: (ImagesViewerParameters, NavDirectionContext, AnalyticsRouter), the form kind 22 builds
import app.feature.fetch.ChatMessageRepository
import app.feature.fetch.FetchRepository
import chatusecases.ChatMessageHandler
import chatusecases.GetChatMetadataUseCase
import chatusecases.SendChatMessageUseCase
import checkout.result.AnalyticsRouterWrapper
import checkout.result.CheckoutResultPresenter
import checkout.result.ListingRepository
import checkout.result.PaymentResultFetcher
import checkout.result.ResourcesHolder
import app.checkout.receipt.CheckoutResultViewModel
import app.user3.UserRepository as CheckoutSource // CheckoutResultPresenter's first parameter (userRepository: app.user3.UserRepository), the slot kind 2 fills
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.context3.ContextHolder
import usecases.ShowCtaInRefurbishedModalUseCase as ShowCtaUseCase
import diagnosisresult.DiagnosisResultViewModel
import ui.disclaimer.DisclaimerDialogNavigationEntry
import ui.disclaimer.Params as DisclaimerParams
import app.media3.VelveRixDialogCompanion
import app.accessories.filter.GetExcludedAccessoriesUseCase
import app.cart.state.ExcludedAccessoriesViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as KoinScope
import fileinfo.LifecycleHelper
import app.navigation.viewmodel.NavigationViewModel
import app.catalog.sources.ListingParams
import app.ui.loader.IconLoader
import app.ui.loader.MerchantLandingUrlResolver
import app.nav.context.NavDirectionContext
import app.usecase.GetOrderDetailsUseCase
import app.usecase.Tag
import app.buyback.params.OrderIdParams
import app.buyback.params.OrderIdRefParams
import org.koin.core.error.DefinitionParameterException
import app.di.AppModuleSetup as Callbacks // PaymentResultFetcher's 4th parameter type (loggerBuilder: AppModuleSetup), the lambda group kind 3 builds
import app.signin.model.PaymentParams
import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import app.recommendations.ProductIdParams
import app.recommendations.SellersCommentParams
import app.viewmodel.base.ProductPickersViewModel
import query.QueryViewModel
import bundle.BundleBannerStore
import bundle.BundleRecommendationUseCase
import bundle.BundlePriceUseCase
import bundle.ProductRecommendationUseCase
import app.recommendations3.RecommendationsViewModel
import refurbished.modal.RefurbishedModalViewModel
import app.config.RemoteConfig
import app.healthresult.presentation.ResultStateBuilder
import app.healthresult.presentation.ResultsContext
import app.healthresult.presentation.SearchProvider
import app.home.actions.SalesChatViewModel
import search.SearchCache
import search.ServiceLocator
import app.download.SessionApi
import app.events.ShipItemFunnelStore
import app.events.ShipItemStepParam
import app.screen.base2.FunnelViewModel
import base.ShipItemStepViewModel
import app.network.api.PayloadApi
import app.network.api.ShippingLabelEmailDownloader
import app.callbacks3.ShippingStepViewModel
import app.navigation.insurance.SortOption
import app.swap.cart.SwapDependencies

/**
 * Koin definition bodies; [kind] selects which object is built.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<KoinScope, DefinitionParameters, Any> {

    /**
     * Each call builds a new object; this body keeps nothing between calls. Kinds 0 to 28 have
     * their own branches. Any other value, including negatives, falls to the else branch and
     * yields a CartDependency, so an unlisted kind never throws here.
     */
    override fun invoke(scope: KoinScope, params: DefinitionParameters): Any {
        return when (kind) {
            0 -> {
                val router = scope.get<AnalyticsRouter>()
                AnalyticsRouterWrapper(router)
            }
            1 -> {
                val resources = scope.get<Resources>()
                ResourcesHolder(resources)
            }
            2 -> {
                val checkoutSource = scope.get<CheckoutSource>()
                val resourcesHolder = scope.get<ResourcesHolder>()
                val isBuybackEnabledUseCase = scope.get<IsBuybackEnabledUseCase>()
                val urlResolver = scope.get<MerchantLandingUrlResolver>()
                val resultFetcher = scope.get<PaymentResultFetcher>()
                val routerWrapper = scope.get<AnalyticsRouterWrapper>()
                val iconLoader = scope.get<IconLoader>()
                // ResourcesHolder, PaymentResultFetcher and AnalyticsRouterWrapper are built by
                // this factory under kinds 1, 3 and 0. All of them must be resolvable from the
                // same scope for this presenter to be built.
                CheckoutResultPresenter(checkoutSource, resourcesHolder, isBuybackEnabledUseCase, urlResolver, resultFetcher, routerWrapper, iconLoader)
            }
            3 -> {
                val resources = scope.get<Resources>()
                val adyenRepository = scope.get<AdyenRepository>()
                val cartRepository = scope.get<CartRepository>()
                // Callbacks is constructed directly with a fixed argument instead of being
                // resolved, so a definition in the scope cannot replace it.
                val callbacks = Callbacks(26)
                PaymentResultFetcher(adyenRepository, cartRepository, resources, callbacks)
            }
            4 -> {
                // The caller's first parameter must be a PaymentParams. The constructor takes the
                // values in a different order from the one they are fetched in, so reordering
                // these lookups does not change the result.
                val paymentParams = params.elementAt<PaymentParams>(0, PaymentParams::class)
                val resources = scope.get<Resources>()
                val listingRepository = scope.get<ListingRepository>()
                val router = scope.get<AnalyticsRouter>()
                val savedStateHandle = scope.get<SavedStateHandle>()
                CheckoutResultViewModel(resources, router, paymentParams, listingRepository, savedStateHandle)
            }
            5 -> {
                // These parameters are matched by type, not by position, so the caller may pass
                // AuthMode and AuthSource in any order. If either is absent, a
                // DefinitionParameterException naming the type is thrown before any dependency is
                // resolved.
                val authMode = params.getOrNull<AuthMode>(AuthMode::class)
                    ?: throw DefinitionParameterException("No value found for type '" + AuthMode::class.java.name + "'")
                val authSource = params.getOrNull<AuthSource>(AuthSource::class)
                    ?: throw DefinitionParameterException("No value found for type '" + AuthSource::class.java.name + "'")
                val authManager = scope.get<AuthManager>()
                val resources = scope.get<Resources>()
                val listener = scope.get<Listener>()
                val savedStateHandle = scope.get<SavedStateHandle>()
                val contextHolder = scope.get<ContextHolder>()
                val remoteConfigHolder = scope.get<RemoteConfigHolder>()
                val router = scope.get<AnalyticsRouter>()
                AuthViewModel(authMode as AuthMode, authSource as AuthSource, resources, router, authManager, listener, contextHolder, remoteConfigHolder, savedStateHandle)
            }
            6 -> {
                val remoteConfig = scope.get<RemoteConfig>()
                RemoteConfigHolder(remoteConfig)
            }
            7 -> {
                val resources = scope.get<Resources>()
                val showCtaUseCase = scope.get<ShowCtaUseCase>()
                RefurbishedModalViewModel(resources, showCtaUseCase)
            }
            8 -> {
                // RecommendationBundleParams must be the caller's first parameter. It is read before any
                // scope lookup, so a wrong or missing parameter fails before dependencies are
                // resolved.
                val addBundleParams = params.elementAt<RecommendationBundleParams>(0, RecommendationBundleParams::class)
                val resources = scope.get<Resources>()
                val swapDependencies = scope.get<SwapDependencies>()
                val router = scope.get<AnalyticsRouter>()
                BundleBannerViewModel(resources, addBundleParams, swapDependencies, router)
            }
            9 -> {
                // The caller passes OrderIdParams at index 0. The funnel store is resolved from the
                // scope, and kind 12 builds one with no dependencies.
                val commentEntry = params.elementAt<OrderIdParams>(0, OrderIdParams::class)
                val funnelStore = scope.get<ShipItemFunnelStore>()
                val resources = scope.get<Resources>()
                FunnelViewModel(funnelStore, commentEntry, resources)
            }
            10 -> {
                // Kinds 10 and 11 both read ShipItemStepParam from index 0, so the same parameters
                // list can drive either step view model.
                val stepParam = params.elementAt<ShipItemStepParam>(0, ShipItemStepParam::class)
                val getOrderDetailsUseCase = scope.get<GetOrderDetailsUseCase>()
                val resources = scope.get<Resources>()
                ShipItemStepViewModel(stepParam, getOrderDetailsUseCase, resources)
            }
            11 -> {
                val stepParam = params.elementAt<ShipItemStepParam>(0, ShipItemStepParam::class)
                val payloadApi = scope.get<PayloadApi>()
                val resources = scope.get<Resources>()
                ShippingStepViewModel(stepParam, payloadApi, resources)
            }
            12 -> ShipItemFunnelStore()
            13 -> {
                val tag = scope.get<Tag>()
                val sessionApi = scope.get<SessionApi>()
                ShippingLabelEmailDownloader(tag, sessionApi)
            }
            14 -> {
                // OrderIdRefParams must be at index 0 of the caller's parameters.
                val orderIdParams = params.elementAt<OrderIdRefParams>(0, OrderIdRefParams::class)
                val resources = scope.get<Resources>()
                val fetchRepository = scope.get<FetchRepository>()
                SalesChatViewModel(orderIdParams, resources, fetchRepository)
            }
            15 -> {
                val sendChatMessageUseCase = scope.get<SendChatMessageUseCase>()
                val getChatMetadataUseCase = scope.get<GetChatMetadataUseCase>()
                val chatMessageHandler = scope.get<ChatMessageHandler>()
                val lifecycleHelper = scope.get<LifecycleHelper>()
                val sessionApi = scope.get<SessionApi>()
                ChatMessageRepository(sendChatMessageUseCase, getChatMetadataUseCase, chatMessageHandler, lifecycleHelper, sessionApi)
            }
            16 -> {
                val commentParams = params.elementAt<SellersCommentParams>(0, SellersCommentParams::class)
                val resources = scope.get<Resources>()
                ProductPickersViewModel(resources, commentParams)
            }
            17 -> {
                val resultsContext = scope.get<SearchProvider>()
                // SearchCache comes from ServiceLocator's scope, not from the scope passed in, so
                // a SearchCache defined in the requesting scope is never used here.
                val searchCache = ServiceLocator.instance.getScope().get(null, null, SearchCache::class) as SearchCache
                val router = scope.get<AnalyticsRouter>()
                DiagnosisResultViewModel(resultsContext, router, searchCache)
            }
            18 -> {
                val resources = scope.get<Resources>()
                // Matched by type, so whichever String the caller passes becomes the query. If no
                // String is supplied, a DefinitionParameterException naming the type is thrown.
                val query = params.getOrNull<String>(String::class)
                    ?: throw DefinitionParameterException("No value found for type '" + String::class.java.name + "'")
                QueryViewModel(resources, query as String)
            }
            19 -> {
                // Resolved the same way as for kind 17, so this SearchProvider and
                // DiagnosisResultViewModel both take their SearchCache from ServiceLocator's
                // scope.
                val searchCache = ServiceLocator.instance.getScope().get(null, null, SearchCache::class) as SearchCache
                val resources = scope.get<Resources>()
                ResultsContext(resources, searchCache)
            }
            20 -> {
                val searchProvider = scope.get<ResultsContext>()
                // Depends on the SearchProvider that kind 19 builds, which in turn reaches
                // ServiceLocator's SearchCache.
                ResultStateBuilder(searchProvider)
            }
            21 -> {
                // Matched by type. A missing DisclaimerParams fails with a
                // DefinitionParameterException naming the type.
                val disclaimerParams = params.getOrNull<DisclaimerParams>(DisclaimerParams::class)
                    ?: throw DefinitionParameterException("No value found for type '" + DisclaimerParams::class.java.name + "'")
                DisclaimerDialogNavigationEntry(disclaimerParams as DisclaimerParams)
            }
            22 -> {
                val imagesViewerParams = params.elementAt<ImagesViewerParams>(0, ImagesViewerParams::class)
                // The order is positional: the caller must pass ImagesViewerParams first and
                // NavDirectionContext second, or this lookup fails.
                val navDirectionContext = params.elementAt<NavDirectionContext>(1, NavDirectionContext::class)
                val router = scope.get<AnalyticsRouter>()
                CartSummaryViewModel(imagesViewerParams, navDirectionContext, router)
            }
            23 -> SortOption()
            24 -> {
                val listingParams = params.elementAt<ListingParams>(0, ListingParams::class)
                // The order is positional: ListingParams goes at index 0 and SortOption at index
                // 1. Kind 23 builds a SortOption, but the one used here comes from the caller's
                // parameters.
                val sortOption = params.elementAt<SortOption>(1, SortOption::class)
                NavigationViewModel(listingParams, sortOption)
            }
            25 -> {
                // ProductIdParams must be at index 0 of the caller's parameters.
                val productIdParams = params.elementAt<ProductIdParams>(0, ProductIdParams::class)
                val excludedAccessoriesUseCase = scope.get<GetExcludedAccessoriesUseCase>()
                // The companion is constructed here with a fixed argument, not taken from the
                // scope, so it cannot be substituted through the scope.
                val companion = VelveRixDialogCompanion(0)
                ExcludedAccessoriesViewModel(excludedAccessoriesUseCase, productIdParams, companion)
            }
            26 -> {
                // BundleBannerParams must be at index 0 of the caller's parameters.
                val bundleBannerParams = params.elementAt<BundleBannerParams>(0, BundleBannerParams::class)
                val resources = scope.get<Resources>()
                val bundleBannerStore = scope.get<BundleBannerStore>()
                val router = scope.get<AnalyticsRouter>()
                // This sits at the top of a chain built in this factory: BundleBannerStore (kind
                // 27) needs BundleRecommendationUseCase (kind 28), which needs CartDependency (the
                // else branch).
                RecommendationsViewModel(resources, bundleBannerParams, bundleBannerStore, router)
            }
            27 -> {
                val bundleRecommendationUseCase = scope.get<BundleRecommendationUseCase>()
                BundleBannerStore(bundleRecommendationUseCase)
            }
            28 -> {
                val cartDependency = scope.get<BundlePriceUseCase>()
                val productRecommendationUseCase = scope.get<ProductRecommendationUseCase>()
                BundleRecommendationUseCase(productRecommendationUseCase, cartDependency)
            }
            else -> BundlePriceUseCase()
        }
    }
}
