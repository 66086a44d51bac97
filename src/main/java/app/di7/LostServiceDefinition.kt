/*
 * Builds one Koin definition per kind. Invoke resolves each constructor argument from the scope by
 * type and returns a new object on every call; the ParametersHolder is never read. Kinds 2 to 8
 * each wrap the same AccountFlagsApi in one of seven RemoteConfigHolder classes. Kind 22 consumes
 * seven feature use cases, typed partly by the Orderable and Validatable interfaces, together with
 * a ScreenLoaderHolder. Kind 15 needs a SpanTreeRenderer, the type kind 16 constructs, so
 * resolving 15 works only when some SpanTreeRenderer definition is registered. Any kind without a
 * branch, including 0, 1 and 17, builds a SignInCoordinator.
 */
package app.di7

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context
import android.content.res.Resources
import app.analytics3.RemoteConfigProvider
import app.analytics3.RemoteConfigSource
import app.analytics3.SdkHooks
import app.cart.insurance.ScreenState
import app.cart.repository.CartRepository
import app.checkout3.SearchMarketPresenter
import app.concurrency.KoinAccess
import app.consent3.ThirdPartyConsentProvider
import app.coroutine3.LegalItemsProvider
import app.coroutines4.PayoutRepository
import app.defaults.StartupDependencies
import app.defaults3.AutocompleteUseCase
import app.events2.KeyedEventChannels
import app.favorites.FavoritesSyncScheduler
import app.flow5.SignInCoordinator
import app.flow5.UserEligibilityValidatorContract
import app.gdpr.consent2.GdprPendingThirdPartiesUseCase
import app.home.modules.RichTextStateMapper
import app.home.modules.SpanTreeRenderer
import app.markets.ItalyMarketChecker
import app.mvi.PermissionChecker
import app.navigation3.IssuerListParams
import app.payment.web2.PaymentNavArgs
import app.pricedrop2.MelroDexWorkScheduler
import app.continuation2.MarketRepository
import app.spec.Orderable
import app.spec.RemoteConfigHolder1
import app.spec.RemoteConfigHolder2
import app.spec.RemoteConfigHolder3
import app.spec.RemoteConfigHolder4
// Holders 5 and 6 are the two first-commit implementations whose interfaces kept their names: the
// lost RemoteConfigSourceN numbers follow the alphabetical order of LegalItemsProvider's use cases
// (1 legal mentions, 2 other legal information, 3 terms of sale, 4 terms of service, 7 warranty),
// which leaves 5 = terms of trade-in (Validatable) and 6 = terms of use (Orderable).
import app.spec.RemoteValidatable as RemoteConfigHolder5
import app.spec.RemoteOrderable as RemoteConfigHolder6
import app.spec.RemoteConfigHolder7
import app.spec.RemoteConfigSource1
import app.spec.RemoteConfigSource2
import app.spec.RemoteConfigSource3
import app.spec.RemoteConfigSource4
import app.spec.RemoteConfigSource7
import app.spec.Validatable
import app.state5.ActionStateProvider
import app.state5.CartRepository as StateStore
import app.ui.loader.ScreenLoaderHolder
import app.upload.FileUploader
import app.user3.UserRepository
import app.remoteconfig.RemoteConfig as AppRemoteConfig
import remoteconfig.RemoteConfig
import auth2.AuthenticationRepository
import com.jalnerio.data.apis.favorites.FavoritesService
import com.jalnerio.data.apis.file.upload.FileUploadService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import destination.LoggedInDestinationResolver
import defaults.ServiceContract
import mapping.ApiMapper
import favorites.data.FavoritesRepository
import okhttp3.OkHttpClient
import payout.PayoutDataSource
import flagapi.AccountFlagsApi
import app.search.repository2.SearchRepository

/**
 * Kinds 2 to 16, 18 to 28 and the fallback of the R8 lambda group app.di7.ServiceDefinition, moved
 * out of it with their bodies unchanged (first-commit text): definitions that no built file builds
 * (app.core.lazy's LauncherStart and Markets modules build kinds 0, 1 and 17). Kept out of the build.
 */
class LostServiceDefinition(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The when is expression-bodied with an else branch, so every Int returns something. An
     * unknown or mistyped kind builds a SignInCoordinator from five resolved dependencies instead
     * of throwing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // Kind numbers do not follow holder numbers. Kind 2 builds holder 6, kinds 3 to 5 build
        // holders 2 to 4, 6 builds holder 5, 7 builds holder 7 and 8 builds holder 1. Renumbering
        // a line therefore changes what a registered kind yields.
        2 -> RemoteConfigHolder6(scope.get<AccountFlagsApi>())
        3 -> RemoteConfigHolder2(scope.get<AccountFlagsApi>())
        4 -> RemoteConfigHolder3(scope.get<AccountFlagsApi>())
        5 -> RemoteConfigHolder4(scope.get<AccountFlagsApi>())
        6 -> RemoteConfigHolder5(scope.get<AccountFlagsApi>())
        7 -> RemoteConfigHolder7(scope.get<AccountFlagsApi>())
        8 -> RemoteConfigHolder1(scope.get<AccountFlagsApi>())
        // StateStore is the alias of app.state5.CartRepository. It is a different type from the
        // app.cart.repository CartRepository that kind 26 resolves.
        9 -> SearchMarketPresenter(searchRepository = scope.get<SearchRepository>(), currentMarketObservable = scope.get<StateStore>())
        // This is the only branch with no dependencies; each call gives a new ScreenState.
        10 -> ScreenState()
        // Kinds 11 and 12 take the remoteconfig RemoteConfig; kinds 13 and 27 take AppRemoteConfig
        // (app.remoteconfig.RemoteConfig), a different type.
        11 -> RemoteConfigProvider(remoteConfig = scope.get<RemoteConfig>())
        12 -> RemoteConfigSource(remoteConfig = scope.get<RemoteConfig>())
        13 -> SdkHooks(remoteConfig = scope.get<AppRemoteConfig>())
        14 -> FavoritesRepository(apiService = scope.get<FavoritesService>())
        // Resources and the renderer are bound by parameter name, so the order of these lines has
        // no effect.
        15 -> RichTextStateMapper(
            res = scope.get<Resources>(),
            richTextMapper = scope.get<SpanTreeRenderer>()
        )
        // The same KoinAccess type is passed as the dispatchers provider here and in kind 20.
        16 -> SpanTreeRenderer(dispatchersProvider = scope.get<KoinAccess>())
        // Kinds 18 and 19 both take MarketRepository, the name imported from app.continuation2.
        18 -> ActionStateProvider(repository = scope.get<MarketRepository>())
        19 -> ItalyMarketChecker(repository = scope.get<MarketRepository>())
        // All three types are resolved before FileUploader is constructed, so one missing
        // registration throws and no uploader is created.
        20 -> FileUploader(
            service = scope.get<FileUploadService>(),
            uploadClient = scope.get<OkHttpClient>(),
            dispatchersProvider = scope.get<KoinAccess>()
        )
        21 -> PaymentNavArgs(navParam = scope.get<IssuerListParams>())
        // All eight arguments are named, so this order need not match the constructor. Terms of
        // use and terms of trade-in are resolved through the Orderable and Validatable interfaces,
        // not a RemoteConfigSource number. A missing registration for any of the eight types makes
        // the call throw.
        22 -> LegalItemsProvider(
            isTermsOfUseEnabledUseCase = scope.get<Orderable>(),
            isTermsOfServiceEnabledUseCase = scope.get<RemoteConfigSource4>(),
            isTermsOfSaleEnabledUseCase = scope.get<RemoteConfigSource3>(),
            isTermsOfTradeInEnabledUseCase = scope.get<Validatable>(),
            isLegalMentionsEnabledUseCase = scope.get<RemoteConfigSource1>(),
            isOtherLegalInformationEnabledUseCase = scope.get<RemoteConfigSource2>(),
            isWarrantyEnabledUseCase = scope.get<RemoteConfigSource7>(),
            createLegalUrlUseCase = scope.get<ScreenLoaderHolder>()
        )
        23 -> ThirdPartyConsentProvider(getAllGdprThirdPartyConsentUseCase = scope.get<GdprPendingThirdPartiesUseCase>())
        24 -> PayoutRepository(payoutDataSource = scope.get<PayoutDataSource>())
        // Context is resolved with a plain get rather than through androidContext().
        25 -> PermissionChecker(context = scope.get<Context>())
        26 -> ApiMapper(cartRepository = scope.get<CartRepository>())
        27 -> AutocompleteUseCase(hasEnoughCharacterForAutoCompletion = scope.get<ServiceContract>(), remoteConfig = scope.get<AppRemoteConfig>())
        // UserRepository here is app.user3.UserRepository, the same type app.di8 imports under the
        // alias UserAccountRepository.
        28 -> LoggedInDestinationResolver(userRepository = scope.get<UserRepository>())
        else -> SignInCoordinator(
            engagementTracker = scope.get<AnalyticsRouter>(),
            authentication = scope.get<AuthenticationRepository>(),
            userEligibilityValidator = scope.get<UserEligibilityValidatorContract>(),
            melroDexWorkScheduler = scope.get<MelroDexWorkScheduler>(),
            favoritesSyncScheduler = scope.get<FavoritesSyncScheduler>()
        )
    }
}
