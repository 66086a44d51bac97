package app.core.lazy

import app.navigation5.CheckoutResultNavigator
import app.signin.model.InsuranceFlowRoute
import app.signin.model.PaymentParams
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.nav.context.NavDirectionContext
import app.signin.model.FlowStep
import buyback.ScreenTitleViewModel
import checkout.navigation.BuybackPostPurchaseDestination
import checkout.navigation.CheckoutDestination
import app.recommendations.PlacementListener
import com.jalnerio.ecommerce.checkout.model.viewmodel.BuybackPostPurchaseViewModel
import com.jalnerio.ecommerce.checkout.model.viewmodel.BuybackPostPurchaseViewModelImpl
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutViewModel
import org.koin.core.context.loadKoinModules
import recapviewmodel.DefaultCheckoutRecapViewModel
import app.catalog.CartItemsRepositoryDelegate
import app.catalog.CartWithPolicyFetcher
import app.catalog.CatalogFilter
import app.catalog.CheckoutInteractor
import app.signin.model.ProductFlowStep
import checkout.delivery.DeliveryMethodProvider
import delivery.options.BaseScreenViewModel as DeliveryScreenViewModel
import delivery.options.CartDeliveryMapper
import delivery.options.DeliveryMethodViewModel
import delivery.options.SelectDeliveryMethodUseCase
import delivery.options.UpdateDeliveryOptionParamsResolver
import app.api3.CheckoutGatewayImpl
import app.api3.Gateway
import app.checkout.address.CheckoutAddressManager
import app.checkout.address.CheckoutFieldsValidator
import app.checkout.address.CustomerAddressCreator
import app.checkout.address.DefaultDialInCodeProvider
import app.checkout.address.PaymentFunnelStarter
import app.checkout.address.ShippingAddressValidator
import app.checkout.address.StateMarker
import app.coroutines.resume.ItemFetcher
import app.markets.ItalyMarketChecker
import app.ui.loader.PlaceholderLoader
import app.ui.loader.PrivacyUrlFetcher
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.analytics3.IsVelveRixEnabledUseCase
import app.cart.domain.BooleanHolder
import app.cart.domain.CartItemUpdater
import app.cart.domain.CartItemUpdaterContract
import app.cart.domain.CartRefresher
import app.cart.domain.CartRefresherContract
import app.cart.domain.InfoBlockVisibilityUseCase
import app.cart.domain.IsCartValidUseCase
import app.cart.domain.ProductRecommendationsContract
import app.cart.domain.ProductRecommendationsFetcher
import app.cart.mapping.ShippingEstimationMapper
import app.cart.state.BaseCartViewModel
import app.checkout5.BaseCheckoutViewModel
import app.checkout5.CartViewModel
import app.checkout5.CartViewModel2
import app.diagnostics.CartFeatureImpl
import app.diagnostics.DiagnosticsRepository
import app.favorites.navigation.CartNavigation
import app.content3.ContentSink
import app.featureflags.IsRevampedCartUIEnabledUseCase
import app.servicefee.ServiceFeeBaseViewModel
import app.servicefee.ServiceFeeDialogViewModel
import cart.navigation.ServiceFeeDialogFactory
import cart.navigation.VelveRixDialogFactory
import cart.navigation.VelveRixDialogProvider
import app.velverix.VelveRixViewModel
import cart.navigation.TradeInDetailsDialogDestination
import app.buyback.params.TradeInParams
import app.mapping.TradeInBaseViewModel
import app.mapping.TradeInDetailsViewModel
import buyback.TradeInDetailsDestination
import app.repository2.ProductRecommendationRequestIdsSource
import app.repository2.ProductRecommendationRequestIdsUseCase
import cart.navigation.CartActivityDestination
import flagapi.CartFlagsApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import returnpolicy.IsEvergreenReturnPolicyEnabledUseCase

/** What the cart, checkout, address and delivery screens resolve. */
internal val cartCheckoutModule = module {
    // The cart's route (CartNavigation: the favourites' add to cart, the "cart" deep link): body as
    // app/di23 DefinitionFactory kind 13; the registration is lost.
    factory<CartNavigation> { CartActivityDestination(androidContext()) }
    // The cart's checkout step (cart.navigation.Checkout resolves a FlowStep with the route's context,
    // the sign-in origin): body as app/config/constants KoinDefinitionDispatcher kind 28; the
    // registration is lost.
    factory<FlowStep> { (context: NavDirectionContext) -> CheckoutDestination(androidContext(), context) }
    // The post-purchase trade-in screen (the order's result posts app.navigation5.DelegatingPlacementListenerRoute,
    // which resolves a PlacementListener): body as that KoinDefinitionDispatcher's last branch; registered in app/di19
    // ModuleConfigurator kind 8 beside the FlowStep under a lost name.
    factory<PlacementListener> { BuybackPostPurchaseDestination(androidContext()) }
    // The order's result screen (checkout.navigation.CheckoutResult resolves an InsuranceFlowRoute with the payment's
    // PaymentParams): body as di/modules LostDefinitionFactory kind 11; the registration is lost.
    factory<InsuranceFlowRoute> { (params: PaymentParams) -> CheckoutResultNavigator(androidContext(), params) }

    // Which cart the cart screen shows (CartActivity's ActivityViewModelLazy index 0). Guess: no
    // definition body survives; the view model takes the revamped-cart flag's use case, which reads
    // the remote config's checkout flags.
    viewModel<BaseCartViewModel> { CartViewModel2(get()) }
    factory { IsRevampedCartUIEnabledUseCase(get()) }

    // The classic cart's view model (CartFragment's presenter, MultiActionLambda kind 3, resolves it
    // as BaseCheckoutViewModel): body as app/di23 DefinitionFactory kind 16; the registration is lost.
    viewModel<BaseCheckoutViewModel> { CartViewModel(get(), get(), get(), get(), get()) }
    // Its shipping estimation mapper: body as DefinitionFactory kind 14.
    factory { ShippingEstimationMapper(get()) }
    // The totals' service fee sheet (ViewActionRouter kind 3 posts cart.navigation.SecondaryNavigationProxy,
    // which resolves a ContentSink): body as DefinitionFactory kind 5; the registration is lost.
    factory<ContentSink> { ServiceFeeDialogFactory() }
    // The sheet's view model (ServiceFeeDialogFragment's viewModel()): body as DefinitionFactory kind 17.
    viewModel<ServiceFeeBaseViewModel> { ServiceFeeDialogViewModel(androidContext().resources, get()) }
    // The VelveRix (earth day) sheet that the checkout button awaits when the incentive's flag is on
    // (ShowSuccessDialogLambda posts cart.navigation.NavigationProxy, which resolves a
    // VelveRixDialogProvider): body as DefinitionFactory kind 6; the registration is lost.
    factory<VelveRixDialogProvider> { VelveRixDialogFactory() }
    // The sheet's view model (VelveRixDialogFragment's viewModel()): body as DefinitionFactory kind 18.
    viewModel { VelveRixViewModel(androidContext().resources, get()) }
    // The trade-in line's details sheet (cart.navigation.TradeInDetails resolves a TradeInDetailsDestination with
    // its TradeInParams): body as DefinitionFactory kind 7; the registration is lost.
    factory<TradeInDetailsDestination> { (params: TradeInParams) -> TradeInDetailsDialogDestination(params) }
    // The sheet's view model: body as DefinitionFactory kind 20. Guess: the sheet hands over its arguments, in
    // which the destination's params stand under "PARAM_SCREEN_DIRECTION" (ui.navigation.DirectionHandler); the
    // lost glue read them from there.
    viewModel<TradeInBaseViewModel> { params ->
        val tradeIn = BundleCompat.getParcelable(params.get<Bundle>(), "PARAM_SCREEN_DIRECTION", TradeInParams::class.java)!!
        TradeInDetailsViewModel(androidContext().resources, tradeIn, get())
    }

    // The cart's use cases (the view model's DiagnosticsRepository): body as DefinitionFactory kind 9,
    // with the types it resolves, in the constructor's order.
    factory<DiagnosticsRepository> {
        CartFeatureImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The info block's visibility flag: body as DefinitionFactory kind 15 (BooleanHolder).
    factory<InfoBlockVisibilityUseCase> { BooleanHolder() }
    // Quantity updates and removals: body as DefinitionFactory kind 10.
    factory<CartItemUpdaterContract> { CartItemUpdater(get(), get()) }
    // The swap's removal followed by a new fetch: body as DefinitionFactory kind 8.
    factory<CartRefresherContract> { CartRefresher(get(), get()) }
    // Cross-sell recommendations: body as DefinitionFactory kind 12 (its argument, named RetryPolicy
    // there, is the recommendation request-ids source, whose call the fetcher makes).
    factory<ProductRecommendationsContract> { ProductRecommendationsFetcher(get()) }
    // Guess: the request-ids source's registration is lost; its one implementation, over the
    // recommendation source and the id params the home page registers.
    factory<ProductRecommendationRequestIdsSource> { ProductRecommendationRequestIdsUseCase(get(), get()) }
    // Guess: the cart validity check's body is lost and the use cases call nothing on it.
    factory<IsCartValidUseCase> { object : IsCartValidUseCase {} }
    // Guess: the VelveRix incentive's use case body is lost; it reads the cart flag of that name.
    factory<IsVelveRixEnabledUseCase> {
        val flags = get<CartFlagsApi>()
        object : IsVelveRixEnabledUseCase {
            override fun isEnabled() = flags.isVelveRixCheckoutIncentiveEnabled()
        }
    }
    // Guess: the evergreen return policy's use case body is lost (it read an A/B test provider of
    // another version) and this version's remote config holds no such flag: off, as the flags'
    // defaults are.
    factory<IsEvergreenReturnPolicyEnabledUseCase> {
        object : IsEvergreenReturnPolicyEnabledUseCase {
            override fun isEnabled() = false
        }
    }
}

/**
 * The checkout screens' own definitions, loaded once as CheckoutActivity starts (checkoutmodules.CheckoutModules;
 * app/di18 LostDiModuleInitializer kind 15 declares them, the screen view models under providers ProviderLambda
 * kinds 6 and 7, whose bodies are lost).
 */
private val checkoutModules: Lazy<Unit> = lazy {
    // The recap's cart loading (CheckoutUseCases) is the payment methods' module's (ModuleLambda kind 2).
    injectPaymentMethodsModules()
    loadKoinModules(module {
        // Guess: ProviderLambda kind 6's body is lost; the checkout screen's view model (ScreenTitleViewModel,
        // R8's form of CheckoutViewModelImpl) with the sign-in origin that its launch extras carry.
        viewModel<CheckoutViewModel> { params ->
            val extras = params.getOrNull<Bundle>()
            val direction = extras?.let { BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", NavDirectionContext::class.java) }
            ScreenTitleViewModel(androidContext().resources, (direction ?: NavDirectionContext()).origin, get())
        }
        // Guess: ProviderLambda kind 7's body is lost (the first commit's recap view model is another
        // version's); the recap over the checkout's cart, with the fragment's arguments and the cart source it
        // reloads from after a saved step.
        viewModel<CheckoutRecapViewModel> { (arguments: Bundle) ->
            DefaultCheckoutRecapViewModel(androidContext().resources, arguments, get(), get(), get(), get(), get())
        }

        // The recap's checkout calls (app.api3.Gateway, the continue step's useCases): body as
        // data/cache FactoryLambda kind 7; the registration is lost.
        factory<Gateway> { CheckoutGatewayImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
        // Its terms and privacy pages: bodies as di2 LostDependencyDefinition kind 25 and app/di10
        // LostFactoryBlock kind 2.
        factory { PlaceholderLoader(get(), get(), get()) }
        factory { PrivacyUrlFetcher(get(), get(), get()) }
        // Guess: the registrations of the cart's address check, its field check and the payment
        // funnel's start are lost; their constructors.
        factory { ShippingAddressValidator(get()) }
        factory { CheckoutFieldsValidator(get()) }
        factory { PaymentFunnelStarter(get()) }
        // The prepare-user-information step (the gateway's StateMarker): CustomerAddressCreator, body as
        // FactoryLambda kind 9 (another version's arguments), over the address-create use case
        // (ItemFetcher, body as app/di ModuleDefinition kind 14).
        factory<StateMarker> { CustomerAddressCreator(ItemFetcher(get())) }
        // Guess: the checkout address holder's registration is lost; its constructor, with the market's
        // dial-in code (the markets loader and libphonenumber, as LazyDependencyFactory kind 5 builds it)
        // and the Italian market's tax-id check.
        factory { CheckoutAddressManager(DefaultDialInCodeProvider(get(), PhoneNumberUtil.getInstance()), ItalyMarketChecker(get())) }
        // The recap's delivery method step (checkout.navigation.DeliveryMethod resolves a ProductFlowStep). Guess:
        // no definition body survives; the one ProductFlowStep that opens DeliveryMethodActivity.
        factory<ProductFlowStep> { DeliveryMethodProvider(androidContext()) }
        // Guess: the post-purchase trade-in screen's view model (BuybackPostPurchaseActivity loads these modules
        // before it resolves it) is the third view model app/di18 LostDiModuleInitializer kind 15 registers, under the
        // lost name app.buyback.screen.ScreenTracker (ProviderLambda kind 8, body lost); its one implementation.
        viewModel<BuybackPostPurchaseViewModel> { BuybackPostPurchaseViewModelImpl(get()) }
    })
}

fun injectCheckoutModules() = checkoutModules.value

/**
 * The delivery method screen's definitions, loaded once as DeliveryMethodActivity starts
 * (deliverymethod.DeliveryMethodModule).
 */
private val deliveryMethodModules: Lazy<Unit> = lazy {
    loadKoinModules(module {
        // The delivery method screen's view model: body as data/cache FactoryLambda kind 0 (another version's
        // arguments: the mapper, formatter and tracker it took there are this version's use cases); the
        // registration is lost. Guess: this version's collaborators, each by its one implementation: the cart
        // with its cache policy over the checkout interactor (CartWithPolicyFetcher), the delivery options'
        // update (CartItemsRepositoryDelegate, body as app/di/modules3 LostModuleDefinitions kind 12).
        viewModel<DeliveryScreenViewModel> {
            val resources = androidContext().resources
            DeliveryMethodViewModel(
                resources,
                CartWithPolicyFetcher(get<CatalogFilter>() as CheckoutInteractor),
                CartItemsRepositoryDelegate(get()),
                CartDeliveryMapper(resources),
                SelectDeliveryMethodUseCase(),
                UpdateDeliveryOptionParamsResolver(),
                get(),
            )
        }
    })
}

fun injectDeliveryMethodModules() = deliveryMethodModules.value
