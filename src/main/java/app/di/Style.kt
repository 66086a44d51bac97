package app.di

import app.payment4.AdyenRepository
import app.buyback3.AddressUseCases
import app.buyback3.AddressValidator
import app.buyback3.ComponentFactory
import address.CountryListProvider
import app.buyback3.CustomerAddressRepository
import app.buyback.address.BuybackAddressViewModel
import android.content.res.Resources
import app.defaults3.AutocompleteUseCaseContract
import insurance.UseCases as BannerUseCases
import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import app.buyback6.BuybackRepository
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.sync5.ConfigRepository
import app.coupon.CouponViewModel
import app.brilatra.cracks.CracksViewModel
import app.productdetail.ProductRecommendationsFetcher
import app.productdetail.RecentlyViewedProductsFetcher
import app.buyback.params.BuybackFlowParams
import app.buyback.params.SwapFlowParams
import app.buyback.upload.ElviNorViewModel
import app.state.variants.InsuranceViewModel
import app.session.BuybackKycInteractor
import app.session.SessionService
import app.recommendations.ListingIdParams
import app.banner.RemoteListFetcher as BannerRepository
import app.banner.RemoteConfigGateway as RecentlyViewedStorage
import app.continuation2.MarketRepository
import app.markets.MarketCodeSource
import analytics.events2.MessageMarker
import app.buyback.mysales.BuybackMySalesViewModel
import app.nav.context.NavigationRequest
import com.google.android.material.snackbar.BaseTransientBottomBar as BaseToast
import app.push.NotificationUseCases
import notification.settings.NotificationSettingsViewModel
import app.onboarding3.OnBoardingViewModel
import app.usecase.Marker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.coroutines.PaymentResultMapper
import paymentkoin.KoinHolder
import app.koin.locator.KoinServiceProvider
import app.koin.locator.PreferencesProvider
import app.core.viewmodel.ReassuranceDialogViewModel
import app.buyback.recap.BuybackRecapViewModel
import app.buyback.recap.KycRowFactory
import resume.ContinuationResumer
import resume.ResumeDispatcher
import app.repository2.RecommendationIdsRepository
import app.review3.ReviewSubmitter
import org.koin.android.scope.AndroidScopeComponent as ScopeOwner
import search.SearchCache
import search.ServiceLocator
import app.channel.CouponEmitter as SessionConfig
import buyback.shipping.preferences.ShippingModeUiMapper as ShippingPreferencesStorage
import buyback.shipping.preferences.ShippingPreferencesViewModel
import app.banking.wallet.SortRepository
import app.state3.StateHolder
import remoteconfig.PreferencesStore
import app.buyback2.BuybackSummaryInteractor
import app.buyback2.SendShakeConfirmationUseCase
import app.ui.feedback.Registry
import app.ui.feedback.ToastSlideView
import app.catalog.sources.ToolbarParams
import app.ui.loader.GenericUrlFetcher
import app.user3.UserRepository
import app.loading.AddressStateChecker as AddressStateValidator
import app.loading.PostalCodeValidator as ExtraItemFactory
import app.loading.AddressLineValidator as ItemFactory
import app.loading.LoadStep
import app.loading.PhoneNumberValidator
import features.checkout.wallet.CartSyncer
import features.checkout.wallet.WalletValidationRepositories
import androidx.fragment.app.Fragment

/**
 * One callable serving many Koin definitions and callbacks, chosen by arity. Each branch casts p1
 * and p2 to the types it expects, so passing the wrong pair fails with ClassCastException before
 * any work is done.
 */
class Style(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arity values 0 to 28 have their own branch. Any other value, negative or larger, builds
     * ReassuranceDialogViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val paymentResultMapper: PaymentResultMapper = koinScope.get()
            // Taken from the KoinHolder container, not from the scope this definition runs in.
            val sessionConfig: SessionConfig = KoinHolder.getKoin().get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val resources: Resources = koinScope.get()
            CouponViewModel(paymentResultMapper, sessionConfig, analyticsRouter, resources)
        }
        1 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val adyenRepository: AdyenRepository = koinScope.get()
            val resources: Resources = koinScope.get()
            PaymentResultMapper(adyenRepository, resources)
        }
        2 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val bannerRepository: BannerRepository = koinScope.get()
            BannerUseCases(bannerRepository)
        }
        3 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // The caller must pass ListingIdParams as parameter 0. A missing or mistyped parameter
            // makes resolution fail.
            val listingIdParams = parameters.elementAt<ListingIdParams>(0, ListingIdParams::class)
            val resources: Resources = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val bannerUseCases: BannerUseCases = koinScope.get()
            InsuranceViewModel(resources, listingIdParams, analyticsRouter, bannerUseCases)
        }
        4 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val resources: Resources = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            OnBoardingViewModel(resources, analyticsRouter)
        }
        5 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val notificationUseCases: NotificationUseCases = koinScope.get()
            val resources: Resources = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            NotificationSettingsViewModel(resources, notificationUseCases, analyticsRouter)
        }
        7 -> {
            val navigationRequest = p1 as NavigationRequest
            val fragmentHost = p2 as Fragment
            throw IllegalStateException("You should manually implement 'navigateToPrevious()' to navigate to a previous Fragment.")
        }
        8 -> {
            val toastSlideView = p1 as ToastSlideView
            // Only the type is checked here; a non-Int argument throws.
            p2 as Int
            val toastQueue = Registry.items
            // Removing first keeps firstOrNull below from returning the dismissed toast itself.
            toastQueue.remove(toastSlideView)
            // The next queued toast, if any, takes over once the dismissed one is gone.
            val nextToast = toastQueue.firstOrNull() as BaseToast<*>?
            nextToast?.show()
            Unit
        }
        10 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val retryPolicy: RecommendationIdsRepository = koinScope.get()
            ProductRecommendationsFetcher(retryPolicy)
        }
        11 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val recentlyViewedStorage: RecentlyViewedStorage = koinScope.get()
            val retryPolicy: RecommendationIdsRepository = koinScope.get()
            RecentlyViewedProductsFetcher(recentlyViewedStorage, retryPolicy)
        }
        12 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val buybackFlowParams = parameters.elementAt<BuybackFlowParams>(0, BuybackFlowParams::class)
            val preferencesProvider: PreferencesProvider = koinScope.get()
            val resources: Resources = koinScope.get()
            val messageMarker: MessageMarker = koinScope.get()
            val preferencesStore: config.PreferencesStore = koinScope.get()
            BuybackMySalesViewModel(preferencesProvider, resources, messageMarker, buybackFlowParams, preferencesStore)
        }
        13 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Resolved but not passed on: the provider takes no constructor arguments.
            koinScope.get<Marker>()
            KoinServiceProvider()
        }
        14 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val resources: Resources = koinScope.get()
            // Resolved from the ServiceLocator container rather than koinScope.
            val searchCache: SearchCache = ServiceLocator.getKoin().get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            CracksViewModel(resources, searchCache, analyticsRouter)
        }
        15 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // The ScopeOwner at parameter 0 decides which scope supplies
            // WalletValidationRepositories.
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val userRepository: UserRepository = koinScope.get()
            // Taken from the owner's scope, not koinScope, so every object built for the same
            // owner shares one instance.
            val walletValidationRepositories: WalletValidationRepositories = scopeOwner.scope.get()
            val reviewSubmitter: ReviewSubmitter = koinScope.get()
            BuybackSummaryInteractor(walletValidationRepositories, reviewSubmitter, userRepository)
        }
        16 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Parameter order is fixed: ScopeOwner at 0, SwapFlowParams at 1. Swapping them fails
            // the typed lookups.
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(1, SwapFlowParams::class)
            val kycRowFactory: KycRowFactory = koinScope.get()
            // The owner is forwarded so branch 15 builds the interactor against the same owner
            // scope.
            val buybackSummaryInteractor: BuybackSummaryInteractor = koinScope.get { parametersOf(scopeOwner) }
            val cartSyncer: CartSyncer = koinScope.get()
            val genericUrlFetcher: GenericUrlFetcher = koinScope.get()
            val resources: Resources = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val sendShakeConfirmationUseCase: SendShakeConfirmationUseCase = koinScope.get()
            val messageMarker: MessageMarker = koinScope.get()
            val preferencesStore: app.remoteconfig.RemoteConfig = koinScope.get() // the view model takes RemoteConfig
            val marketRepository: MarketRepository = koinScope.get()
            BuybackRecapViewModel(
                buybackSummaryInteractor,
                cartSyncer,
                swapFlowParams,
                genericUrlFetcher,
                kycRowFactory,
                resources,
                analyticsRouter,
                sendShakeConfirmationUseCase,
                messageMarker,
                preferencesStore,
                marketRepository,
            )
        }
        17 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Requires a ScopeOwner at parameter 0. The StateHolder comes from its scope, so the
            // KYC interactor and the customer address repository for one owner see the same state.
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val buybackRepository: BuybackRepository = koinScope.get()
            val stateHolder: StateHolder = scopeOwner.scope.get()
            BuybackKycInteractor(buybackRepository, stateHolder)
        }
        18 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            ShippingPreferencesStorage()
        }
        19 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(1, SwapFlowParams::class)
            val resources: Resources = koinScope.get()
            // The owner is forwarded so the session service resolves within the same owner scope.
            val sessionService: SessionService = koinScope.get { parametersOf(scopeOwner) }
            val shippingPreferencesStorage: ShippingPreferencesStorage = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            ShippingPreferencesViewModel(
                sessionService,
                swapFlowParams,
                resources,
                shippingPreferencesStorage,
                analyticsRouter,
            )
        }
        20 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(1, SwapFlowParams::class)
            val resources: Resources = koinScope.get()
            // The owner is forwarded so the address use cases resolve within the same owner scope.
            val addressUseCases: AddressUseCases = koinScope.get { parametersOf(scopeOwner) }
            val addressValidator: AddressValidator = koinScope.get()
            val autocompleteUseCase: AutocompleteUseCaseContract = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            BuybackAddressViewModel(
                resources,
                swapFlowParams,
                addressUseCases,
                addressValidator,
                autocompleteUseCase,
                analyticsRouter,
            )
        }
        21 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            StateHolder()
        }
        22 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val itemFactory: ItemFactory = koinScope.get()
            val phoneNumberValidator: PhoneNumberValidator = koinScope.get()
            val extraItemFactory: ExtraItemFactory = koinScope.get()
            val addressStateValidator: AddressStateValidator = koinScope.get()
            AddressValidator(itemFactory, extraItemFactory, phoneNumberValidator, addressStateValidator)
        }
        23 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val userRepository: UserRepository = koinScope.get()
            val marketCodeSource: MarketCodeSource = koinScope.get()
            val loadStep: LoadStep = koinScope.get()
            val countryListProvider: CountryListProvider = koinScope.get()
            val birthDateLimitPolicy: BirthDateLimitPolicy = koinScope.get()
            val birthDateProvider: BirthDateProvider = koinScope.get()
            val continuationResumer: ContinuationResumer = koinScope.get()
            val resumeDispatcher: ResumeDispatcher = koinScope.get()
            // Shared with BuybackKycInteractor through the owner's scope rather than a fresh
            // StateHolder.
            val stateHolder: StateHolder = scopeOwner.scope.get()
            CustomerAddressRepository(
                userRepository,
                marketCodeSource,
                loadStep,
                countryListProvider,
                birthDateLimitPolicy,
                birthDateProvider,
                continuationResumer,
                resumeDispatcher,
                stateHolder,
            )
        }
        24 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            CountryListProvider()
        }
        25 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Resolved but not passed on: the factory is built from its id alone.
            koinScope.get<BirthDateLimitPolicy>()
            ComponentFactory(0)
        }
        26 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Resolved from koinScope. When requested through scopeOwner.scope, as in branch 15,
            // that is the owner's scope.
            val stateHolder: StateHolder = koinScope.get()
            val configRepository: ConfigRepository = koinScope.get()
            val sortRepository: SortRepository = koinScope.get()
            WalletValidationRepositories(stateHolder, configRepository, sortRepository)
        }
        27 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(0, SwapFlowParams::class)
            ElviNorViewModel(swapFlowParams)
        }
        28 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val resources: Resources = koinScope.get()
            KycRowFactory(resources)
        }
        // Kinds 6 and 9 (no construction under any name) live in the kept-out part LostStyle
        // (outside the build).
        6, 9 -> throw IllegalArgumentException("Unknown arity $arity")
        else -> {
            // Requires ToolbarParams at parameter 0.
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val toolbarParams = parameters.elementAt<ToolbarParams>(0, ToolbarParams::class)
            ReassuranceDialogViewModel(toolbarParams)
        }
    }
}
