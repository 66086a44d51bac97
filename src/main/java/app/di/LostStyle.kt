/*
 * Builds objects on demand from two untyped arguments, choosing one construction recipe per value
 * of the arity field. Most branches are Koin definition bodies: they cast the arguments to a Scope
 * and a ParametersHolder, resolve dependencies from the scope and positional parameters, and
 * return a new instance. Several flow-level branches take a ScopeOwner as the first parameter and
 * either resolve shared state from that owner's scope or forward it with parametersOf to a nested
 * definition, such as branch 15 serving branch 16. Branch 6 instead schedules refresh-token
 * revocation through WorkManager and then clears the auth session. Branch 7 always throws, branch
 * 8 advances a toast queue, and any unlisted arity fails.
 */
package app.di

import android.content.res.Resources
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.flow.AuthManager
import authentication.AuthService
import com.jalnerio.auth.core.revoke.RevokeTokenWorker
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.events2.KeyedEventChannels
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationServiceConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.product.ui3.ProductSession
import app.favorites2.ProductDetailViewModel
import app.productpage.usecases.ProductPageAbTestFlagSource
import app.productpage.usecases.ProductPageStateSource
import product.recommendation.card.RecommendationCardMapper
import app.auth5.RevokeTokenRequest
import app.auth5.TokenTypeHint
import app.payment4.AdyenRepository
import app.buyback3.AddressUseCases
import app.buyback3.AddressValidator
import app.buyback3.ComponentFactory
import address.CountryListProvider
import app.buyback3.CustomerAddressRepository
import app.buyback.address.BuybackAddressViewModel
import androidx.fragment.app.G_2
import app.defaults3.AutocompleteUseCaseContract
import banner.BannerUseCases
import app.flow5.BirthDateLimitPolicy
import app.flow5.BirthDateProvider
import app.buyback6.BuybackRepository
import app.sync5.ConfigRepository
import app.productdetail.ProductRecommendationsFetcher
import app.productdetail.RecentlyViewedProductsFetcher
import app.buyback.params.BuybackFlowParams
import app.buyback.params.SwapFlowParams
import app.buyback.upload.ElviNorViewModel
import app.state.variants.InsuranceViewModel
import app.session.BuybackKycInteractor
import app.session.SessionService
import app.recommendations.ListingIdParams
import localdata.BannerRepository
import localdata.RecentlyViewedStorage
import app.continuation2.MarketRepository
import app.markets.MarketCodeSource
import analytics.events2.MessageMarker
import app.buyback.mysales.BuybackMySalesViewModel
import app.nav.context.NavigationRequest
import notice.BaseToast
import app.push.NotificationUseCases
import notification.settings.NotificationSettingsViewModel
import app.onboarding3.OnBoardingViewModel
import app.usecase.Marker
import org.koin.core.parameter.parametersOf
import app.coroutines.PaymentResultMapper
import app.koin.locator.KoinServiceProvider
import app.koin.locator.PreferencesProvider
import app.buyback.recap.BuybackRecapViewModel
import app.buyback.recap.KycRowFactory
import resume.ContinuationResumer
import resume.ResumeDispatcher
import app.repository2.RetryPolicy
import app.review3.ReviewSubmitter
import scoping.ScopeOwner
import shipping.ShippingPreferencesStorage
import buyback.shipping.preferences.ShippingPreferencesViewModel
import app.banking.wallet.SortRepository
import app.state3.StateHolder
import remoteconfig.PreferencesStore
import app.buyback2.BuybackSummaryInteractor
import app.buyback2.SendShakeConfirmationUseCase
import app.ui.feedback.Registry
import app.ui.feedback.ToastSlideView
import app.ui.loader.GenericUrlFetcher
import app.user3.UserRepository
import validation.AddressStateValidator
import validation.ExtraItemFactory
import validation.ItemFactory
import app.loading.LoadStep
import app.loading.PhoneNumberValidator
import features.checkout.wallet.CartSyncer
import features.checkout.wallet.WalletValidationRepositories

/**
 * Kinds 6 (the logout block: token revocation scheduling over the lost AuthService), 9 (the
 * product-detail view model definition over the lost ProductPageStateSource) and 1 to 5, 7, 8,
 * 10 to 13 and 15 to 28 (definitions no module registers) of the R8-merged group app.di.Style,
 * moved out unchanged: no file constructs Style(n) for these kinds under any name (only
 * FeatureModules (0), CracksModule (14) and ReassuranceModules (29, the default branch) build the
 * group, and no logout caller survives). Kept out of the build.
 */
class LostStyle(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The branch comes from the constructor value, not from how many arguments arrive. Arities 0,
     * 14 and 29, negatives and anything above 28 reach the else branch and throw
     * IllegalArgumentException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        1 -> {
            // In the Koin branches p1 must be a Scope and p2 a ParametersHolder. A caller passing
            // other types fails here with ClassCastException before any dependency is resolved.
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
            // elementAt reads the first positional parameter, so the caller must supply a
            // ListingIdParams first. Koin throws when fewer parameters were given.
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
        6 -> {
            // This branch is not a definition body: p1 is the auth service that supplies the
            // context and client id, and p2 is the authorization server configuration.
            val authService = p1 as AuthService
            val serviceConfiguration = p2 as AuthorizationServiceConfiguration
            // The session is read before clearSession runs at the end of this branch. That order
            // lets its refresh token be copied into the work request before the session is wiped.
            val authSession = AuthManager.currentSession()
            val discoveryDoc = serviceConfiguration.discoveryDoc
            // The endpoint comes only from the discovery document's JSON. A configuration without
            // a discovery document, or a document without a "revocation_endpoint" key, leaves the
            // endpoint null.
            val revocationEndpoint = if (discoveryDoc != null) {
                val docJson = discoveryDoc.docJson
                val string = if (docJson.has("revocation_endpoint")) {
                    docJson.optString("revocation_endpoint")
                } else {
                    null
                }
                string?.let(Uri::parse)
            } else {
                null
            }
            // Revocation is only scheduled when the discovery document declares an endpoint.
            if (revocationEndpoint != null) {
                val context = authService.context
                val clientId = authService.config.clientId
                // A session without a refresh token contributes an empty string here, and the work
                // is still enqueued with it.
                val refreshToken = authSession.refreshToken ?: ""
                val tokenTypeHint = TokenTypeHint.REFRESH_TOKEN
                RevokeTokenRequest(revocationEndpoint, refreshToken, tokenTypeHint, clientId)
                // With a CONNECTED requirement the worker waits until the device has network
                // access. A logout while offline still queues the revocation for later.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // Exponential backoff starting at 10000 ms means retries wait about 10 s, then 20
                // s, then 40 s, within WorkManager's upper bound on backoff delay.
                val workRequest = OneTimeWorkRequestBuilder<RevokeTokenWorker>()
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .setInputData(
                        workDataOf(
                            "uri" to revocationEndpoint.toString(),
                            "client_id" to clientId,
                            "token" to refreshToken,
                            "token_type_hint" to tokenTypeHint.name,
                        ),
                    )
                    .build()
                // enqueue returns without waiting for the request to run. The revocation runs in
                // the background, independently of the session being cleared next.
                WorkManager.getInstance(context).enqueue(workRequest)
            }
            // Clearing happens whether or not an endpoint was found. When there is no endpoint the
            // token is dropped locally without being revoked.
            AuthManager.clearSession()
            Unit
        }
        7 -> {
            val navigationRequest = p1 as NavigationRequest
            val fragmentHost = p2 as G_2
            // Reaching this arity ends in IllegalStateException. Because the casts run first, a
            // wrong argument type surfaces as ClassCastException instead.
            throw IllegalStateException("You should manually implement 'navigateToPrevious()' to navigate to a previous Fragment.")
        }
        8 -> {
            val toastSlideView = p1 as ToastSlideView
            // The second argument only has its type checked. Anything other than an Int fails the
            // cast before the queue is touched.
            p2 as Int
            val toastQueue = Registry.toastQueue
            // The queue lives on the shared Registry object, so this removal is seen by every
            // other user of toastQueue.
            toastQueue.remove(toastSlideView)
            // The next queued toast, if any, takes over once the dismissed one is gone.
            val nextToast: BaseToast? = toastQueue.firstOrNull()
            nextToast?.show()
            Unit
        }
        9 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // The product session is the first positional parameter. The remaining six
            // dependencies come from the scope.
            val productSession = parameters.elementAt<ProductSession>(0, ProductSession::class)
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val productPageStateSource: ProductPageStateSource = koinScope.get()
            val productPageAbTestFlagSource: ProductPageAbTestFlagSource = koinScope.get()
            val resources: Resources = koinScope.get()
            val recommendationCardMapper: RecommendationCardMapper = koinScope.get()
            val keyedEventChannels: KeyedEventChannels = koinScope.get()
            // The constructor order differs from the order of resolution above. When adding a
            // dependency, match this argument list, not the get() calls.
            ProductDetailViewModel(
                productPageStateSource,
                productPageAbTestFlagSource,
                recommendationCardMapper,
                resources,
                productSession,
                analyticsRouter,
                keyedEventChannels,
            )
        }
        10 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val retryPolicy: RetryPolicy = koinScope.get()
            ProductRecommendationsFetcher(retryPolicy)
        }
        11 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val recentlyViewedStorage: RecentlyViewedStorage = koinScope.get()
            val retryPolicy: RetryPolicy = koinScope.get()
            RecentlyViewedProductsFetcher(recentlyViewedStorage, retryPolicy)
        }
        12 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val buybackFlowParams = parameters.elementAt<BuybackFlowParams>(0, BuybackFlowParams::class)
            val preferencesProvider: PreferencesProvider = koinScope.get()
            val resources: Resources = koinScope.get()
            val messageMarker: MessageMarker = koinScope.get()
            val preferencesStore: PreferencesStore = koinScope.get()
            BuybackMySalesViewModel(preferencesProvider, resources, messageMarker, buybackFlowParams, preferencesStore)
        }
        13 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            // Resolved but not passed on: the provider takes no constructor arguments.
            koinScope.get<Marker>()
            KoinServiceProvider()
        }
        15 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val userRepository: UserRepository = koinScope.get()
            // Wallet validation repositories come from the owner's own scope rather than
            // koinScope. Interactors built for the same ScopeOwner therefore share one instance
            // while that scope lives.
            val walletValidationRepositories: WalletValidationRepositories = scopeOwner.scope.get()
            val reviewSubmitter: ReviewSubmitter = koinScope.get()
            BuybackSummaryInteractor(walletValidationRepositories, reviewSubmitter, userRepository)
        }
        16 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            // Callers must pass the ScopeOwner first and the flow parameters second, as in
            // parametersOf(owner, swapParams). Swapping them fails the elementAt type cast.
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(1, SwapFlowParams::class)
            val kycRowFactory: KycRowFactory = koinScope.get()
            // The ScopeOwner is forwarded so the interactor's definition (branch 15 reads a
            // ScopeOwner at index 0) resolves from the same owner scope as this view model.
            val buybackSummaryInteractor: BuybackSummaryInteractor = koinScope.get { parametersOf(scopeOwner) }
            val cartSyncer: CartSyncer = koinScope.get()
            val genericUrlFetcher: GenericUrlFetcher = koinScope.get()
            val resources: Resources = koinScope.get()
            val analyticsRouter: AnalyticsRouter = koinScope.get()
            val sendShakeConfirmationUseCase: SendShakeConfirmationUseCase = koinScope.get()
            val messageMarker: MessageMarker = koinScope.get()
            val preferencesStore: PreferencesStore = koinScope.get()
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
            val scopeOwner = parameters.elementAt<ScopeOwner>(0, ScopeOwner::class)
            val buybackRepository: BuybackRepository = koinScope.get()
            // The state holder is taken from the owner's scope, the same place branch 23 reads it
            // from. Both therefore see one shared holder per ScopeOwner.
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
            // The owner is passed through parametersOf so the session service's own definition can
            // reach the same flow scope.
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
            // The address use cases receive the same ScopeOwner, keeping address state tied to the
            // flow scope that this view model belongs to.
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
            // Each invocation returns a fresh, empty holder. Whether it is shared depends on how
            // the definition is registered in the scope it is declared in.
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
            // The StateHolder comes from the owner's scope; the other eight dependencies come from
            // koinScope.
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
            // Unlike branches 17 and 23, this StateHolder is resolved from koinScope itself, not
            // from a ScopeOwner's scope. The instance obtained here depends on which scope invokes
            // the definition.
            val stateHolder: StateHolder = koinScope.get()
            val configRepository: ConfigRepository = koinScope.get()
            val sortRepository: SortRepository = koinScope.get()
            WalletValidationRepositories(stateHolder, configRepository, sortRepository)
        }
        27 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val swapFlowParams = parameters.elementAt<SwapFlowParams>(0, SwapFlowParams::class)
            // Here the flow parameters sit at index 0 because no ScopeOwner is passed, unlike
            // branches 16, 19 and 20 where they sit at index 1.
            ElviNorViewModel(swapFlowParams)
        }
        28 -> {
            val koinScope = p1 as Scope
            val parameters = p2 as ParametersHolder
            val resources: Resources = koinScope.get()
            KycRowFactory(resources)
        }
        else -> throw IllegalArgumentException("Unknown arity $arity")
    }
}
