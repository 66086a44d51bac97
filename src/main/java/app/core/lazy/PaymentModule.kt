package app.core.lazy

import androidx.lifecycle.SavedStateHandle
import app.adapters.MixedJsonAdapter
import antifraud.FraudServiceHolder
import app.brinolin.FraudService
import app.catalog.CatalogFilter
import app.catalog.OutOfStockVariantProvider
import app.channel.CouponEmitter
import app.channel.CouponReceiver
import app.channel.ResultChannelHolder
import app.di.ExecutorHolder
import app.di.modules.ModuleSetup
import app.di3.DiModuleInit
import app.fraud.FraudSessionManager
import app.fraud.config.GarsatiaConfiguration
import app.garsatia.GarsatiaTracker
import app.logging.util.LogIdentifier
import app.logging4.LoggingTree
import app.navigation3.ScreenNavigation
import app.navigation3.CreditCardListParams
import app.navigation3.FlowNavigation
import app.navigation3.IssuerListParams
import app.navigation3.RouteNavigation
import app.payment.issuer.BaseScreen
import app.payment.issuer.PaymentIssuersViewModel
import app.payment.web2.PaymentNavArgs
import paymentnav.CreditCardDestination
import api.model.Former
import api.model.Rfc3339
import app.json.AdapterRegistry
import app.json.date.DayMonthYearFormats
import app.json.date.IsoDateFormats
import app.parcel2.PaymentRequest
import app.ordersummary.OrderSummaryNavigation
import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams
import app.payment.api.ApiPspCode
import app.payment.api.FraudCheckPartner
import app.payment.api.unknownFallbackAdapter
import app.pricing.usecases.CurrencyCodeUseCase
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.payment.navigation.PaymentFunnelDestination
import app.ui.widgets.WidgetStyle
import checkout.payment.FetchPaymentMethodsUseCase
import checkout.payment.FetchSimulationUseCase
import checkout.payment.SimulationUseCase
import checkout.payment.StateMarker
import di.modules.DefinitionFactory
import funnel.PaymentFunnelViewModel
import org.koin.android.ext.koin.androidApplication
import providers.ProviderLambda
import ralreza.AddressSearchRepository
import ralreza.AddressSearchSource
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.Definition
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.binds
import org.koin.dsl.module
import registrar.PaymentNavigationRegistrar
import talreria.TalreriaConfiguration
import talreria.logging.SdkLogger
import android.net.Uri
import app.deeplink5.BaseViewModel as ChromeReceiverViewModel
import app.deeplink5.BaseViewModel2 as ChromeStarterViewModel
import app.deeplink5.ChromeTabDeeplinkHandler
import app.deeplink5.WebviewDeeplinkHandler
import app.designsystem.tokens.ServiceDefinitions
import app.flow.state.ApmPaymentHandler
import app.flow.state.ApmWorkflowRunner
import app.flow.state.CreatePaymentUseCase
import app.flow.state.PaymentProcessor
import app.flow.state.PaymentServiceLogger
import app.logging5.PaymentLogger
import app.navigation3.FullNavigation
import app.navigation3.ProductPricing
import app.parcel2.PspCode
import app.payment.AdyenPaymentMethod
import app.payment.nav.ChromeStarterNavigation
import app.payment.nav.WebTrampolineNavigation
import app.cart.util.PaymentProblemDetailMapper
import app.payment4.AdyenRepository
import app.payment4.PaymentRepository
import app.payment9.PaymentCreator
import app.payment9.PaymentSyncer
import app.redirect.RedirectRouter
import app.screen.events.CustomTabsRouteImpl
import app.webview3.PaymentRedirectViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import payment.flow.PaymentFlowHandler
import payment2.ChromeCustomTabsChecker
import payment2.PaymentLoggerContext
import webview.PaymentWebviewHandler
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction
import com.jalnerio.data.apis.core.json.SkipNullSerializationAdapterFactory
import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse
import com.jalnerio.data.apis.payment.model.response.createNextActionFactory

/** What the payment screens, 3-D Secure and the order's result resolve. */
@Suppress("UNCHECKED_CAST")
internal val paymentModule = module {
    // The payment API's psp codes are plain strings (app.adapters MixedJsonAdapter type code 2). Guess: the
    // registration of the payment types' adapters is lost (another version's is bj ModuleDefinitions
    // kind 21); it joins the adapters that the app's Moshi is built with.
    AdapterRegistry.register(ApiPspCode::class.java) { moshi -> MixedJsonAdapter(moshi, 2).nullSafe() }
    // The loan simulations' collection dates: app.json.date DayMonthYearFormats, the adapter that gives a
    // Former ("dd/MM/yyyy"). Guess: its registration is lost likewise.
    AdapterRegistry.register(Former::class.java) { DayMonthYearFormats() }
    // The cart's dates (the cart that the sheet's use cases reload): app.json.date IsoDateFormats, the adapter
    // that gives an Rfc3339 ("yyyy-MM-dd"). Guess: its registration is lost likewise (the cart's too).
    AdapterRegistry.register(Rfc3339::class.java) { IsoDateFormats() }
    // A created or confirmed payment's next action (its "type" picks the subtype: "redirect", the page to open):
    // the polymorphic factory that ApiPaymentNextAction declares. Guess: its registration is lost likewise.
    AdapterRegistry.register(ApiPaymentNextAction::class.java) { moshi ->
        ApiPaymentNextAction.factory.create(ApiPaymentNextAction::class.java, emptySet(), moshi)
    }
    // The request bodies' fields qualified with SkipNullSerialization (the payment's creation: its
    // talreria_fingerprint and deviceId). Guess: the factory and its registration are lost; it joins the
    // adapters that the app's Moshi is built with.
    AdapterRegistry.factories.add(SkipNullSerializationAdapterFactory)
    // A payment method's fraud check partner and a next action's action, with the adapters their files
    // hold: a value this version does not know reads as UNKNOWN or SHOW_ERROR instead of failing the whole
    // answer (the methods sheet's list, a FINPAY payment's next action). Guess: no registration survives.
    AdapterRegistry.register(FraudCheckPartner::class.java) { unknownFallbackAdapter() }
    AdapterRegistry.register(ApiNextActionResponse.ActionType::class.java) { createNextActionFactory() }

    // The payment funnel's direction for the checkout's request: app.checkout.address.PaymentFunnelStarter
    // resolves a ScreenNavigation with the PaymentRequest. Guess: the registration is lost (the body
    // is PaymentFunnelDestination's constructor, with the application context).
    factory<ScreenNavigation> { (request: PaymentRequest) -> PaymentFunnelDestination(request, androidContext()) }
    // The payment page's direction for a hosted payment page's params (payment.methods.PaymentWebModel resolves
    // a FullNavigation with them): app/cache6 DefinitionDispatcher kind 22, as app/di17 DiModuleFactory kind 8
    // registers it.
    factory<FullNavigation> { (params: ProductPricing) -> WebTrampolineNavigation(params, androidContext()) }
    // The order summary's direction, which the sheet's order summary row opens (payment.methods.OrderSummaryModel
    // resolves a ProductFlowNode with its PromoParams): body as app/di12 ModuleDefinitions kind 3; the registration
    // is lost.
    factory<ProductFlowNode> { (params: PromoParams) -> OrderSummaryNavigation(params) }
    // The issuer list's direction, which the sheet opens for a hosted page with issuers (payment.methods.SelectIssuerModel
    // resolves a RouteNavigation with its IssuerListParams): body as app/di7 ServiceDefinition kind 21; the
    // registration is lost.
    factory<RouteNavigation> { (params: IssuerListParams) -> PaymentNavArgs(params) }
    // The card sheet's direction, which the sheet opens for the card methods (payment.methods.CreditCardPaymentMethod
    // resolves a FlowNavigation with its CreditCardListParams): body as app/store KoinDefinitionInvoker kind 17; the
    // registration is lost.
    factory<FlowNavigation> { (params: CreditCardListParams) -> CreditCardDestination(params) }
    // The issuer sheet's view model for the list's params: app/core/providers AppInitializer kind 11 registers
    // PaymentIssuersViewModel as a factory under BaseScreen (its body, FactoryBlock(2, 12), is lost).
    viewModel<BaseScreen> { (params: IssuerListParams) -> PaymentIssuersViewModel(params, androidContext().resources) }
    // Guess: the registration is lost; the funnel screen's registrar (PaymentFunnelActivity injects it
    // before it loads the funnel's modules), one for the process.
    single { PaymentNavigationRegistrar() }

    // The payment methods sheet's loading (PaymentMethodsFetcher, ModuleLambda kind 2): bodies as
    // app/di/definitions DefinitionDispatcher kinds 3 and 4; the registrations are lost.
    factory<StateMarker> { FetchPaymentMethodsUseCase(get(), get(), get()) }
    factory<SimulationUseCase> { FetchSimulationUseCase(get(), get()) }
    // The payment API's refused answers (ApiPaymentProblemDetail.errorProvider resolves their mapper): body as
    // app/di8 LostDefinitionFactory kind 14; the registration is lost.
    factory { PaymentProblemDetailMapper() }
    // The market's country code for the payment methods' request: body as di2 LostDependencyDefinition
    // kind 19; the registration is lost.
    factory<AddressSearchSource> { AddressSearchRepository(get()) }
    // The checkout interactor that the sheet's use cases reload the cart through (CheckoutDataLoader),
    // with what it is built from (checkout's: providers ProviderLambda kind 1, registered by
    // app/di18 DiModuleInitializer; bodies as di2 LostDependencyDefinition kind 18 and
    // app/di/modules3 LostModuleDefinitions kind 13). Registered here for the payment sheet.
    factory<CatalogFilter>(definition = ProviderLambda(1) as Definition<CatalogFilter>)
    factory<GetCurrencyCodeUseCase> { CurrencyCodeUseCase(get()) }
    factory { OutOfStockVariantProvider(get()) }
    // Google Pay's client factory and readiness check (app/di3 DiModuleInit kind 13; its stand-in
    // answers "not ready", so the sheet leaves Google Pay out).
    includes(module(moduleDeclaration = DiModuleInit(13) as ModuleDeclaration))
    // The coupon dialog's direction, which the sheet's empty coupon row opens (payment.methods.DefaultPaymentMethod
    // resolves its EventNavigation): the module holder app.di.ExecutorHolder (app/di KoinModuleBlocks kind 0).
    includes(ExecutorHolder.executor)
    // The coupon channel that the sheet and the coupon dialog share: app/di18 LostDiModuleInitializer kind 11
    // scopes one ResultChannelHolder to the lost ChannelScope, under both of its sides. Guess: that scope is a
    // payment funnel's (newCouponChannel); both sides ask the root for it, which hands them the open scope's.
    scope(named(COUPON_CHANNEL)) { scoped { ResultChannelHolder() } }
    factory { getKoin().getOrCreateScope(COUPON_CHANNEL, named(COUPON_CHANNEL)).get<ResultChannelHolder>() } binds
        arrayOf(CouponReceiver::class, CouponEmitter::class)

    // The fraud service the payment funnel's view model holds: app/services/shop ModuleDefinitions
    // kinds 2 (the service), 0 (the Talreria session manager) and 1 (its logger); di.modules
    // DefinitionFactory ids 23 and 24 (the two SDKs' configurations), 27 and 28 (Garsatia's logger and
    // tracker) and its else branch (Talreria's logger). The registrations are lost.
    single { FraudService(get<GarsatiaTracker>(), get<FraudSessionManager>(), get()) }
    factory { FraudSessionManager(androidApplication(), get(), get()) }
    factory { WidgetStyle(LogIdentifier("FraudLogger", "com.example.payment.fraud"), false, ModuleSetup(16), 2) }
    factory(definition = DefinitionFactory(23) as Definition<GarsatiaConfiguration>)
    factory(definition = DefinitionFactory(24) as Definition<TalreriaConfiguration>)
    factory(definition = DefinitionFactory(27) as Definition<LoggingTree>)
    factory(definition = DefinitionFactory(28) as Definition<GarsatiaTracker>)
    factory(definition = DefinitionFactory(29) as Definition<SdkLogger>)
}

/**
 * The payment funnel's own definitions (app/util/lazyinit LostDefinitionLambda kinds 0 and 2: the
 * fraud service holder and the funnel's view model), loaded once, as PaymentFunnelActivity starts.
 */
private val paymentFunnelModules: Lazy<Unit> = lazy {
    loadKoinModules(module {
        factory { FraudServiceHolder(get()) }
        viewModel { PaymentFunnelViewModel(get<SavedStateHandle>(), get()) }
    })
}

fun injectPaymentFunnelModules() = paymentFunnelModules.value

private const val COUPON_CHANNEL = "ChannelScope"

/** Closes the coupon channel of an earlier payment funnel, so the next one starts without its coupon. */
fun newCouponChannel() = GlobalContext.get().getScopeOrNull(COUPON_CHANNEL)?.close()

/**
 * The payment log of the PSP [psp] (none for the Chrome Custom Tab's screens). Guess: the helper
 * (ContinuationBase.getPaymentLogger) is lost; a payment service logger named after the payment page.
 */
private fun paymentLogger(psp: PspCode?): PaymentLogger = PaymentServiceLogger("PaymentWeb", psp)

/**
 * The payment page's definitions, loaded as the first of its screens starts (paymentwebdi.PaymentWebModules):
 * bodies as app/util/lazyinit LostDefinitionLambda kinds 13 to 19, whose registrations are lost, and the Adyen
 * client's hosted payment page that kind 13 resolves.
 */
internal val paymentWebModule = module {
    // The page's view model for its pricing params: LostDefinitionLambda kind 16.
    viewModel { (params: ProductPricing) ->
        PaymentRedirectViewModel(get(), get(), params, get { parametersOf(params.psp) }, paymentLogger(params.psp))
    }
    // Kind 13: the PSP's redirect source, qualified by the PSP's code (the first commit's MediaResolver is R8's
    // form of PaymentWebviewHandler), none without a code.
    factory { (psp: PspCode?) ->
        RedirectRouter(psp?.let { get<PaymentWebviewHandler>(named(it.name)) }, get { parametersOf(psp) })
    }
    // Kind 14.
    factory { (psp: PspCode?) -> ChromeCustomTabsChecker(get { parametersOf(psp) }, get()) }
    // Kind 15.
    factory { (psp: PspCode?) -> PaymentLoggerContext(paymentLogger(psp), androidContext()) }
    // Kinds 17 and 18: the Chrome Custom Tab's starter and receiver.
    viewModel<ChromeStarterViewModel> { ChromeTabDeeplinkHandler(paymentLogger(null)) }
    viewModel<ChromeReceiverViewModel> { WebviewDeeplinkHandler(paymentLogger(null)) }
    // Kind 19: the starter's direction for a page's return deeplink.
    factory { (uri: Uri) -> ChromeStarterNavigation(androidContext(), uri) }
    // The Custom Tab's direction (app.payment.nav.ChromeCustomTabsNavigation resolves it): body as
    // app/designsystem/tokens ServiceDefinitions kind 10, as app/di3 DiModuleInit kind 5 registers it.
    factory<CustomTabsRouteImpl> { ServiceDefinitions(10).invoke(this, it) as CustomTabsRouteImpl }

    // The Adyen client's hosted payment page, under the PSP's code (app/di17 DiModuleFactory kind 6 declares the
    // client with one AdyenPaymentMethod logger for its parts): psp/factories PspClientFactories kind 2's body,
    // with PspModuleFactories kinds 0 (the sync) and 4 (the creation); the PSP's parameter sets are
    // DeferredAction 20 and 21 (the Adyen code).
    factory<PaymentWebviewHandler>(named(PspCode.ADYEN.name)) {
        val logger = AdyenPaymentMethod()
        PaymentFlowHandler(
            logger,
            PaymentSyncer(get<AdyenRepository>() as PaymentRepository, logger),
            PaymentCreator(get { parametersOf(PspCode.ADYEN) }, logger),
            get { parametersOf(PspCode.ADYEN) },
        )
    }
    // The payment's creation for a PSP: app/di ModuleDefinition kind 22's body (PaymentProcessor).
    factory<CreatePaymentUseCase> { (psp: PspCode) ->
        PaymentProcessor(get<AdyenRepository>() as PaymentRepository, get(), psp, get())
    }
    // The next action of a payment: body as app/di2 ModuleDefinition's paymentsHandlerModule, with the PSP's
    // code the caller gives (DeferredAction 21).
    factory<ApmWorkflowRunner> { (psp: PspCode) -> ApmPaymentHandler(get(), psp) }
}
