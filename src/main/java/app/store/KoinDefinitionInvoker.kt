/*
 * Builds one Koin definition's object per call, with the integer given at construction fixing
 * which of thirty branches runs on every call to invoke. Most constructor arguments come from the
 * calling Scope by type, while branches that destructure parameters take a value the requester
 * passes at injection time. Kinds 18 to 21 each need a BrightnessTestViewModel as that parameter,
 * and kind 22 builds one from a Diagnostic, so a caller must build kind 22 first to have a parent
 * for them.
 */
package app.store

import address.usecase.GetSelectableCountryAndStatesUseCase
import addressupdate.UpdateAddressUseCase
import analytics.algolia.AlgoliaAnalyticsClient
import analytics.algolia.AlgoliaClientHolder
import app.api.model.Params as RouteParams
import app.auth.di.AuthHolder
import app.buyback.params.ZenneLiaParams
import app.context3.ContextHolder
import app.device.capability.Diagnostic
import app.di14.PriceDropRepository
import app.flow6.HomeViewModel
import app.icon2.AppIconSettings
import app.koin.KoinHolder
import app.listing3.ItemListLoader
import app.nav.DestinationResolver
import app.nav.HomeDestination
import app.nav.WelcomeDestination
import app.navigation3.CreditCardListParams
import app.navigation8.LoginPromptFavoritesNavigation
import app.payment7.PaymentApiClient
import app.review.params.AverageRatingParams
import app.review.params.OrderLineStepParams
import app.review.params.RateParams
import app.settings.notifications.DiagnosticsViewModel
import app.settings.notifications.NotificationSettingsViewModel
import app.state6.BrightnessPermissionViewModel
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessQuestionViewModel
import app.state6.BrightnessRunningViewModel
import app.state6.BrightnessTestViewModel
import basket.BasketSource
import com.jalnerio.data.apis.payment.PaymentService
import destination.DestinationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paymentnav.CreditCardDestination
import zennelia.ZenneLiaNavigation
import reviews.navigation.HelpCenterNavigable
import reviews.navigation.ReviewCollectionConfirmationNavigable
import reviews.navigation.ReviewCollectionFunnelNavigable

/** Koin definition bodies, one per [definitionKind]. */
class KoinDefinitionInvoker(val definitionKind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call builds a fresh object from the fixed definitionKind. The result is typed Any, so a
     * kind that does not match the type the requester expects only fails when that result is used
     * as the expected type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (definitionKind) {
            0 -> {
                // Destructuring the holder takes its first injection parameter as a
                // ZenneLiaParams. Resolving this kind without passing that parameter fails here,
                // before any object is built.
                val (params: ZenneLiaParams) = parameters
                ZenneLiaNavigation(
                    context = scope.androidContext(),
                    params = params
                )
            }
            1 -> {
                ContextHolder(scope.androidContext())
            }
            2 -> {
                PaymentApiClient(scope.get())
            }
            3 -> {
                // Unlike the other branches, this one ignores both scope and parameters and gets
                // PaymentService from KoinHolder.resolveService().
                KoinHolder.resolveService().get(PaymentService::class.java)
            }
            4 -> {
                // Both arguments are positional and resolved by the constructor's parameter types,
                // so reordering that constructor changes what each slot receives.
                PriceDropRepository(scope.get(), scope.get())
            }
            5 -> {
                UpdateAddressUseCase(scope.get())
            }
            6 -> {
                LoginPromptFavoritesNavigation(scope.androidContext())
            }
            7 -> {
                WelcomeDestination(
                    context = scope.androidContext()
                )
            }
            8 -> {
                DestinationResolver(destinationSource = scope.get())
            }
            9 -> {
                ItemListLoader(repository = scope.get())
            }
            10 -> {
                GetSelectableCountryAndStatesUseCase(
                    resources = scope.get(),
                    userRepository = scope.get()
                )
            }
            11 -> {
                BasketSource(contextHolder = scope.get())
            }
            12 -> {
                // The model and state come from the requester's parameters, and the other five
                // dependencies come from the scope. The requester must therefore pass both values
                // when resolving kind 12.
                NotificationSettingsViewModel(
                    model = parameters.get(),
                    state = parameters.get(),
                    analyticsTracker = scope.get(),
                    basketRepository = scope.get(),
                    backMarkerTracker = scope.get(),
                    preferencesStore = scope.get(),
                    resources = scope.get())
            }
            13 -> {
                DiagnosticsViewModel(analyticsTracker = scope.get())
            }
            14 -> {
                DestinationViewModel(
                    analyticsTracker = scope.get(),
                    destinationSource = scope.get(),
                    useCase = scope.get(),
                    resources = scope.get()
                )
            }
            15 -> {
                // All fourteen dependencies, the feature flags among them, are resolved from the
                // scope, so this kind needs no injection parameters.
                HomeViewModel(
                    searchHomeUseCase = scope.get(),
                    destinationSource = scope.get(),
                    analytics = scope.get(),
                    resources = scope.get(),
                    dataSource = scope.get(),
                    moduleProvider = scope.get(),
                    channels = scope.get(),
                    appInboxFeatureFlag = scope.get(),
                    crmSyncHandler = scope.get(),
                    screenFlags = scope.get(),
                    homeGreetingsStoreProvider = scope.get(),
                    screen = scope.get(),
                    iconCustomizationFeatureFlag = scope.get(),
                    talviNoFeatureFlag = scope.get()
                )
            }
            16 -> {
                val (params: RouteParams) = parameters
                HomeDestination(
                    context = scope.androidContext(),
                    routeParams = params
                )
            }
            17 -> {
                val (params: CreditCardListParams) = parameters
                CreditCardDestination(
                    creditCardListParams = params
                )
            }
            18 -> {
                // Kinds 18 to 21 all take the parent BrightnessTestViewModel from the requester's
                // parameters. Steps built with the same parent instance share that parent.
                val (vm: BrightnessTestViewModel) = parameters
                BrightnessPermissionViewModel(
                    parent = vm,
                    analyticsTracker = scope.get(),
                    permissionChecker = scope.get()
                )
            }
            19 -> {
                val (vm: BrightnessTestViewModel) = parameters
                BrightnessPreStartViewModel(parent = vm, resources = scope.get())
            }
            20 -> {
                val (vm: BrightnessTestViewModel) = parameters
                BrightnessRunningViewModel(
                    parent = vm,
                    resources = scope.get(),
                    brightnessControl = scope.get()
                )
            }
            21 -> {
                val (vm: BrightnessTestViewModel) = parameters
                BrightnessQuestionViewModel(
                    parent = vm,
                    resources = scope.get(),
                    analyticsTracker = scope.get()
                )
            }
            22 -> {
                val (diagnostic: Diagnostic) = parameters
                // The diagnostic comes from the parameters and everything else from the scope. The
                // resulting object is the parent that kinds 18 to 21 expect as their parameter.
                BrightnessTestViewModel(
                    resources = scope.get(),
                    diagnostic = diagnostic,
                    permissionChecker = scope.get(),
                    analyticsTracker = scope.get()
                )
            }
            23 -> {
                val (params: RateParams) = parameters
                ReviewCollectionFunnelNavigable(
                    context = scope.androidContext(),
                    params = params
                )
            }
            24 -> {
                val (params: OrderLineStepParams) = parameters
                ReviewCollectionConfirmationNavigable(
                    context = scope.androidContext(),
                    params = params
                )
            }
            25 -> {
                val (params: AverageRatingParams) = parameters
                HelpCenterNavigable(params = params)
            }
            26 -> {
                AuthHolder(authenticationRepository = scope.get())
            }
            27 -> {
                // Both dependencies come from GlobalContext, the global Koin instance, rather than
                // from the scope passed to invoke.
                AlgoliaAnalyticsClient(
                    algoliaSearchConfig = GlobalContext.get().get(),
                    cartRepository = GlobalContext.get().get()
                )
            }
            28 -> {
                AlgoliaClientHolder(algoliaAnalyticsClient = scope.get())
            }
            else -> {
                // Any definitionKind outside 0 to 28, negative values included, builds
                // AppIconSettings.
                AppIconSettings(scope.androidContext())
            }
        }
    }
}
