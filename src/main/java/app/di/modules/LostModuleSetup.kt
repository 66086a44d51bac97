/*
 * Runs one dependency-injection setup step, chosen by an index fixed at construction, each time
 * invoke is called with a single argument. Most indexes cast the argument to DiModule and register
 * beans on it. Each bean is a BeanDefinition that pairs the root scope qualifier, a concrete
 * class, a definition function and a ServiceScope. Singletons are wrapped in ComponentFactory and
 * per-request beans in Factory before being added. Some indexes only include other modules, two
 * put an analytics category into a map, and three return JSON adapters for an AdapterRequest.
 * Index 25 stores adapter factories in AdapterRegistry, so adapter creation is left to later
 * lookups rather than module setup.
 */
package app.di.modules

import account.accountModule
import adapterrequests.AdapterRequest
import adapters.AdapterRegistry
import addresses.addressesModule
import analytics.AnalyticsConsentHandler
import analytics.AnalyticsSessionProvider
import analytics.AnalyticsTracker
import analyticsdefinitions.AnalyticsDefinitions
import app.analytics.events5.EventCategory as AnalyticsEventCategory
import analyticstracking.putCategory
import appconfig.AppConfigStore
import articles.articlesModule
import bankdetails.BankDetailsViewModel
import banktransfer.bankTransferModule
import banners.bannersModule
import billing.billingModule
import bindings.Bindings
import brands.brandsModule
import buyback.BuybackOfferViewModel
import buyback.BuybackViewModel
import cards.cardsModule
import cart.cartModule
import catalog.catalogModule
import categories.categoriesModule
import checkout.checkoutModule
import claims.claimsModule
import clock.ClockProvider
import com.jalnerio.data.apis.user.UserBankingService
import com.jalnerio.data.apis.user.UserService
import com.jalnerio.data.apis.user.model.response.orderlines.orderLineStateAdapter
import com.jalnerio.data.apis.user.model.response.orderlines.OrderLineStateResponse
import com.jalnerio.data.apis.user.model.response.orderlines.nullSafeToneAdapter
import com.jalnerio.data.apis.user.model.response.orderlines.SelectedDetailedAction
import com.jalnerio.data.apis.user.model.response.orderlines.selectedDetailedActionAdapter
import com.jalnerio.domain.analytics.AnalyticsDataCollectorInitializer
import compare.compareModule
import core.CoreRepository
import core.CoreRepositoryImpl
import coredefinitions.CoreDefinitions
import coremapper.CoreMapper
import coreui.CoreViewModel
import definitionhelpers.HashCombiner
import devicestorage.DeviceStorage
import di.DiModule
import favorites.favoritesModule
import featuredefinitions.FeatureDefinitions
import featureflags.FeatureFlagsProvider
import featureflags.FeatureFlagsProviderImpl
import app.fraud.FraudSessionManager
import app.gdpr.consent2.GdprConsentChecker
import gdpr.GdprConsentCheckerImpl
import gdpr.GdprConsentRepository
import gdpr.GdprConsentRepositoryImpl
import gdpr.GdprConsentSaver
import gdpr.GdprConsentSaverImpl
import gdpr.GdprConsentStatusUseCase
import gdpr.GdprConsentStatusUseCaseImpl
import app.gdpr.consent2.GdprModalFlowUseCase
import gdpr.GdprModalFlowUseCaseImpl
import app.gdpr.consent2.GdprPendingThirdPartiesUseCase
import gdpr.GdprPendingThirdPartiesUseCaseImpl
import app.gdpr.consent2.MarketsConsentSkipCheck
import gdpr.MarketsConsentSkipCheckImpl
import gdpr.SetGdprModalFlowUseCase
import app.gdpr.consent2.SetGdprModalFlowUseCaseImpl
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.gdpr.consent2.SkipGdprConsentUseCaseImpl
import app.gdpr.consent2.ThirdPartyDataCollectionUseCase
import gdpr.ThirdPartyDataCollectionUseCaseImpl
import app.gdpr.consent2.ThirdPartyStatusHandler
import gdpr.ThirdPartyStatusHandlerImpl
import giftcards.giftCardsModule
import installments.installmentsModule
import app.di.instance.ComponentFactory
import app.di.instance.Factory
import insurance.insuranceModule
import invoices.invoicesModule
import kotlin.reflect.KClass
import app.lifetime.BeanDefinition
import lifetime.DefinitionBinding
import app.lifetime.ServiceScope
import listing.listingModule
import messaging.messagingModule
import navigation.Navigator
import navigation.NavigatorImpl
import app.diagnostic.notification.NotificationEngagementDiagnostic
import notifications.notificationsModule
import offers.offersModule
import onboarding.OnboardingStepViewModel
import onboarding.OnboardingViewModel
import orders.ordersModule
import payment.paymentModule
import paymentanalytics.paymentAnalyticsModule
import paymentconfirmation.PaymentConfirmationViewModel
import paymenterror.PaymentErrorViewModel
import paymentform.PaymentFormViewModel
import paymentmapping.PaymentMethodMapper
import paymentmethods.paymentMethodsModule
import paymentoptions.PaymentOptionsViewModel
import app.webview3.PaymentRedirectViewModel
import paymentresult.paymentResultModule
import paymentsession.PaymentSessionStore
import paymentstatus.PaymentStatusViewModel
import paymentsummary.PaymentSummaryViewModel
import privacy.privacyModule
import processout.ProcessOutApi
import processout.ProcessOutRepository
import processout.ProcessOutService
import processoutdependencies.ProcessOutDependencies
import processoutmodule.ProcessOutDefinitions
import processoutmodule.ProcessOutProviders
import processoutmodule.processOutModule
import processoutpayment.ProcessOutPaymentHandler
import processoutpayment.ProcessOutPaymentMapper
import product.productModule
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModel
import profile.profileModule
import promotions.promotionsModule
import app.parcel2.PspCode
import pspconfig.PspConfiguration
import pspregistration.PspRegistration
import product.recommendation.card.RecommendationCardMapper
import recommendations.recommendationsModule
import refunds.refundsModule
import repairs.repairsModule
import returns.returnsModule
import reviews.reviewsModule
import org.koin.core.registry.ScopeRegistry as ScopeDefaults
import search.searchModule
import security.securityModule
import app.diagnostic.sensor.SensorDiagnosticViewModel
import settings.settingsModule
import settings.settingsScreenModule
import shared.SharedDefinitions
import shared.sharedModule
import sharing.ShareLinkBuilder
import sharing.ShareViewModel
import shipping.shippingModule
import stories.storiesModule
import support.supportModule
import tracking.trackingModule
import tradein.tradeInModule
import app.user.coroutines.OrderLinesRepository
import userdata.UserBankingRepository
import userdata.UserRepository
import vouchers.vouchersModule
import wallet.walletModule
import warranty.warrantyModule

/**
 * Indexes 0 to 28 of the R8 lambda group app.di.modules.ModuleSetup (module bodies and the order-line
 * adapters), moved out unchanged (first-commit text): no built file constructs ModuleSetup with these
 * indexes (only holders outside the build, which nothing reads). The else branch is the first
 * commit's form, with the analytics tracker and session provider that no type of this version
 * stands for; this version's else branch is in ModuleSetup.kt. Kept out of the build.
 */
internal class LostModuleSetup(
    @JvmField val index: Int
) : Function1<Any?, Any?> {

    /**
     * Needed for the casts to MutableMap<String, Any?> in indexes 14 and 17. Type arguments are
     * erased at run time, so only the MutableMap part of those casts is checked; the key and value
     * types are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it needs and returns straight away. A caller that
        // passes the wrong kind of argument for the index gets a ClassCastException, not a no-op.
        // Any index without its own branch, such as 16, a negative number or anything above 28,
        // reaches else and is treated as a module.
        when (index) {
            0 -> {
                // Index 0 registers CoreRepositoryImpl as a singleton tied to CoreRepository, plus
                // CoreViewModel and CoreMapper as per-request factories.
                val module = p1 as DiModule
                // CoreDefinitions always gets 2 as its first argument in this file. The second
                // argument differs per bean: across indexes 0, 1, 6 and 13, the values 16 to 29
                // each appear exactly once.
                val repositoryDefinition = CoreDefinitions(2, 16)
                // Every bean in this file is declared under the root scope qualifier. Each branch
                // reads it into its own local, so a change of scope has to be repeated branch by
                // branch.
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                // No bean in this file lists secondary types. Types other than the concrete class
                // are attached only through Bindings.bind, as in the binding a few lines below.
                val secondaryTypes = emptyList<KClass<*>>()
                // BeanDefinition arguments run in this order: scope qualifier, concrete class, a
                // third slot that is null in every call in this file, the definition function, the
                // ServiceScope, and the secondary types.
                val repositoryBean = BeanDefinition(rootQualifier, CoreRepositoryImpl::class, null, repositoryDefinition, singleton, secondaryTypes)
                val repositoryFactory = ComponentFactory(repositoryBean)
                // The factory is always added to the module first. Only then, and only when
                // module.isRoot is true, is the same factory also handed to registerComponent.
                // Per-request beans built with Factory skip this second step everywhere in the
                // file.
                module.addFactory(repositoryFactory)
                if (module.isRoot) {
                    module.registerComponent(repositoryFactory)
                }
                // singleBinding takes the module, the singleton factory and the literal "<this>",
                // and Bindings.bind ties its result to CoreRepository. This is the only
                // singleBinding call in the file; every other interface binding goes through
                // factoryBinding.
                Bindings.bind(HashCombiner.singleBinding(module, repositoryFactory, "<this>"), CoreRepository::class)
                // FeatureDefinitions takes one integer. It gets 21 and 22 here, 23 and 24 in index
                // 5, and 25 to 29 across indexes 7 to 9, each value used once.
                val viewModelDefinition = FeatureDefinitions(21)
                val factoryScope = ServiceScope.Factory
                val viewModelBean = BeanDefinition(rootQualifier, CoreViewModel::class, null, viewModelDefinition, factoryScope, secondaryTypes)
                // Factory-scoped beans are wrapped in Factory rather than ComponentFactory and are
                // only passed to addFactory, never to registerComponent.
                val viewModelFactory = Factory(viewModelBean)
                module.addFactory(viewModelFactory)
                val mapperDefinition = FeatureDefinitions(22)
                val mapperBean = BeanDefinition(rootQualifier, CoreMapper::class, null, mapperDefinition, factoryScope, secondaryTypes)
                val mapperFactory = Factory(mapperBean)
                module.addFactory(mapperFactory)
                return Unit
            }
            // Index 1 declares NavigatorImpl per request and exposes it as Navigator. Unlike index
            // 0, this branch never calls addFactory itself.
            1 -> {
                val module = p1 as DiModule
                val navigatorDefinition = CoreDefinitions(2, 17)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val navigatorBean = BeanDefinition(rootQualifier, NavigatorImpl::class, null, navigatorDefinition, factoryScope, secondaryTypes)
                val navigatorFactory = Factory(navigatorBean)
                // factoryBinding is given the module and factory twice, as module, factory,
                // module, factory, followed by "<this>". Every factoryBinding call in the file
                // uses this same shape, and Bindings.bind then names the interface.
                Bindings.bind(HashCombiner.factoryBinding(module, navigatorFactory, module, navigatorFactory, "<this>"), Navigator::class)
                return Unit
            }
            2 -> {
                val module = p1 as DiModule
                // Index 2 registers no bean of its own. It only passes sixteen module arguments to
                // includes, in the order listed.
                module.includes(
                    listingModule,
                    searchModule,
                    catalogModule,
                    productModule,
                    reviewsModule,
                    favoritesModule,
                    compareModule,
                    offersModule,
                    promotionsModule,
                    offersModule,
                    bannersModule,
                    storiesModule,
                    articlesModule,
                    categoriesModule,
                    brandsModule,
                    recommendationsModule
                )
                // Module branches end with Unit because invoke is typed to return Any?. Callers
                // using this object as a module body get Unit back, while indexes 26 to 28 return
                // an adapter instead.
                return Unit
            }
            3 -> {
                val module = p1 as DiModule
                // Index 3 likewise only includes modules, sixteen of them, and declares nothing
                // directly.
                module.includes(
                    cartModule, checkoutModule, shippingModule, billingModule, ordersModule, returnsModule,
                    warrantyModule, insuranceModule, trackingModule, invoicesModule, refundsModule, claimsModule,
                    repairsModule, tradeInModule, supportModule, messagingModule
                )
                return Unit
            }
            4 -> {
                val module = p1 as DiModule
                // Index 4 includes eight modules and declares nothing directly.
                module.includes(
                    accountModule, profileModule, addressesModule, settingsModule, settingsScreenModule,
                    notificationsModule, securityModule, privacyModule
                )
                return Unit
            }
            5 -> {
                val module = p1 as DiModule
                // Index 5 mixes both setup styles: it first includes twelve modules, then declares
                // beans of its own.
                module.includes(
                    paymentModule, walletModule, cardsModule, installmentsModule, paymentMethodsModule,
                    vouchersModule, giftCardsModule, bankTransferModule, processOutModule, paymentResultModule,
                    sharedModule, paymentAnalyticsModule
                )
                val formDefinition = FeatureDefinitions(23)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val formBean = BeanDefinition(rootQualifier, PaymentFormViewModel::class, null, formDefinition, factoryScope, secondaryTypes)
                val formFactory = Factory(formBean)
                // Despite the twelve includes, only two beans are declared directly here, using
                // FeatureDefinitions 23 and 24.
                module.addFactory(formFactory)
                val statusDefinition = FeatureDefinitions(24)
                val statusBean = BeanDefinition(rootQualifier, PaymentStatusViewModel::class, null, statusDefinition, factoryScope, secondaryTypes)
                val statusFactory = Factory(statusBean)
                module.addFactory(statusFactory)
                return Unit
            }
            6 -> {
                val module = p1 as DiModule
                // Index 6 declares eleven consent use cases per request, each concrete class bound
                // to its interface through factoryBinding. The CoreDefinitions values run from 20
                // to 28 first, then 18 and 19 for the last two, so registration order does not
                // follow the numbering.
                val modalFlowDefinition = CoreDefinitions(2, 20)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val modalFlowBean = BeanDefinition(rootQualifier, GdprModalFlowUseCaseImpl::class, null, modalFlowDefinition, factoryScope, secondaryTypes)
                val modalFlowFactory = Factory(modalFlowBean)
                Bindings.bind(HashCombiner.factoryBinding(module, modalFlowFactory, module, modalFlowFactory, "<this>"), GdprModalFlowUseCase::class)
                val setModalFlowDefinition = CoreDefinitions(2, 21)
                val setModalFlowBean = BeanDefinition(rootQualifier, SetGdprModalFlowUseCaseImpl::class, null, setModalFlowDefinition, factoryScope, secondaryTypes)
                val setModalFlowFactory = Factory(setModalFlowBean)
                Bindings.bind(HashCombiner.factoryBinding(module, setModalFlowFactory, module, setModalFlowFactory, "<this>"), SetGdprModalFlowUseCase::class)
                val pendingThirdPartiesDefinition = CoreDefinitions(2, 22)
                val pendingThirdPartiesBean = BeanDefinition(rootQualifier, GdprPendingThirdPartiesUseCaseImpl::class, null, pendingThirdPartiesDefinition, factoryScope, secondaryTypes)
                val pendingThirdPartiesFactory = Factory(pendingThirdPartiesBean)
                Bindings.bind(HashCombiner.factoryBinding(module, pendingThirdPartiesFactory, module, pendingThirdPartiesFactory, "<this>"), GdprPendingThirdPartiesUseCase::class)
                val skipConsentDefinition = CoreDefinitions(2, 23)
                val skipConsentBean = BeanDefinition(rootQualifier, SkipGdprConsentUseCaseImpl::class, null, skipConsentDefinition, factoryScope, secondaryTypes)
                val skipConsentFactory = Factory(skipConsentBean)
                // SkipGdprConsentUseCaseImpl is bound to ShouldSkipGdprConsentUseCase. Because the
                // two names differ, a lookup has to use the interface named in the bind call.
                Bindings.bind(HashCombiner.factoryBinding(module, skipConsentFactory, module, skipConsentFactory, "<this>"), ShouldSkipGdprConsentUseCase::class)
                val dataCollectionDefinition = CoreDefinitions(2, 24)
                val dataCollectionBean = BeanDefinition(rootQualifier, ThirdPartyDataCollectionUseCaseImpl::class, null, dataCollectionDefinition, factoryScope, secondaryTypes)
                val dataCollectionFactory = Factory(dataCollectionBean)
                Bindings.bind(HashCombiner.factoryBinding(module, dataCollectionFactory, module, dataCollectionFactory, "<this>"), ThirdPartyDataCollectionUseCase::class)
                val marketsSkipDefinition = CoreDefinitions(2, 25)
                val marketsSkipBean = BeanDefinition(rootQualifier, MarketsConsentSkipCheckImpl::class, null, marketsSkipDefinition, factoryScope, secondaryTypes)
                val marketsSkipFactory = Factory(marketsSkipBean)
                Bindings.bind(HashCombiner.factoryBinding(module, marketsSkipFactory, module, marketsSkipFactory, "<this>"), MarketsConsentSkipCheck::class)
                val consentCheckerDefinition = CoreDefinitions(2, 26)
                val consentCheckerBean = BeanDefinition(rootQualifier, GdprConsentCheckerImpl::class, null, consentCheckerDefinition, factoryScope, secondaryTypes)
                val consentCheckerFactory = Factory(consentCheckerBean)
                Bindings.bind(HashCombiner.factoryBinding(module, consentCheckerFactory, module, consentCheckerFactory, "<this>"), GdprConsentChecker::class)
                val statusHandlerDefinition = CoreDefinitions(2, 27)
                val statusHandlerBean = BeanDefinition(rootQualifier, ThirdPartyStatusHandlerImpl::class, null, statusHandlerDefinition, factoryScope, secondaryTypes)
                val statusHandlerFactory = Factory(statusHandlerBean)
                Bindings.bind(HashCombiner.factoryBinding(module, statusHandlerFactory, module, statusHandlerFactory, "<this>"), ThirdPartyStatusHandler::class)
                val consentRepositoryDefinition = CoreDefinitions(2, 28)
                val consentRepositoryBean = BeanDefinition(rootQualifier, GdprConsentRepositoryImpl::class, null, consentRepositoryDefinition, factoryScope, secondaryTypes)
                val consentRepositoryFactory = Factory(consentRepositoryBean)
                Bindings.bind(HashCombiner.factoryBinding(module, consentRepositoryFactory, module, consentRepositoryFactory, "<this>"), GdprConsentRepository::class)
                // The saver and the status use case take the lowest numbers of this group, 18 and
                // 19, yet are bound last. Each number only selects a definition, and the branch
                // keeps no state linking one binding to the next.
                val consentSaverDefinition = CoreDefinitions(2, 18)
                val consentSaverBean = BeanDefinition(rootQualifier, GdprConsentSaverImpl::class, null, consentSaverDefinition, factoryScope, secondaryTypes)
                val consentSaverFactory = Factory(consentSaverBean)
                Bindings.bind(HashCombiner.factoryBinding(module, consentSaverFactory, module, consentSaverFactory, "<this>"), GdprConsentSaver::class)
                val consentStatusDefinition = CoreDefinitions(2, 19)
                val consentStatusBean = BeanDefinition(rootQualifier, GdprConsentStatusUseCaseImpl::class, null, consentStatusDefinition, factoryScope, secondaryTypes)
                val consentStatusFactory = Factory(consentStatusBean)
                Bindings.bind(HashCombiner.factoryBinding(module, consentStatusFactory, module, consentStatusFactory, "<this>"), GdprConsentStatusUseCase::class)
                return Unit
            }
            // Indexes 7 and 8 each add a single per-request diagnostic bean, using
            // FeatureDefinitions 25 and 26.
            7 -> {
                val module = p1 as DiModule
                val diagnosticDefinition = FeatureDefinitions(25)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val diagnosticBean = BeanDefinition(rootQualifier, NotificationEngagementDiagnostic::class, null, diagnosticDefinition, factoryScope, secondaryTypes)
                val diagnosticFactory = Factory(diagnosticBean)
                module.addFactory(diagnosticFactory)
                return Unit
            }
            8 -> {
                val module = p1 as DiModule
                val diagnosticDefinition = FeatureDefinitions(26)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val diagnosticBean = BeanDefinition(rootQualifier, SensorDiagnosticViewModel::class, null, diagnosticDefinition, factoryScope, secondaryTypes)
                val diagnosticFactory = Factory(diagnosticBean)
                module.addFactory(diagnosticFactory)
                return Unit
            }
            9 -> {
                // Index 9 adds five per-request payment screens and one singleton session store.
                // The first three use FeatureDefinitions 27 to 29; the rest switch to
                // SharedDefinitions 0 to 2.
                val module = p1 as DiModule
                val summaryDefinition = FeatureDefinitions(27)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val summaryBean = BeanDefinition(rootQualifier, PaymentSummaryViewModel::class, null, summaryDefinition, factoryScope, secondaryTypes)
                val summaryFactory = Factory(summaryBean)
                module.addFactory(summaryFactory)
                val optionsDefinition = FeatureDefinitions(28)
                val optionsBean = BeanDefinition(rootQualifier, PaymentOptionsViewModel::class, null, optionsDefinition, factoryScope, secondaryTypes)
                val optionsFactory = Factory(optionsBean)
                module.addFactory(optionsFactory)
                val confirmationDefinition = FeatureDefinitions(29)
                val confirmationBean = BeanDefinition(rootQualifier, PaymentConfirmationViewModel::class, null, confirmationDefinition, factoryScope, secondaryTypes)
                val confirmationFactory = Factory(confirmationBean)
                module.addFactory(confirmationFactory)
                // SharedDefinitions takes one integer. From here through index 25, the values 0 to
                // 22 each appear once, though index 10 uses 4 before 3.
                val redirectDefinition = SharedDefinitions(0)
                val redirectBean = BeanDefinition(rootQualifier, PaymentRedirectViewModel::class, null, redirectDefinition, factoryScope, secondaryTypes)
                val redirectFactory = Factory(redirectBean)
                module.addFactory(redirectFactory)
                val errorDefinition = SharedDefinitions(1)
                val errorBean = BeanDefinition(rootQualifier, PaymentErrorViewModel::class, null, errorDefinition, factoryScope, secondaryTypes)
                val errorFactory = Factory(errorBean)
                module.addFactory(errorFactory)
                val sessionDefinition = SharedDefinitions(2)
                // PaymentSessionStore is the only singleton in this branch, so it alone is wrapped
                // in ComponentFactory and may be passed to registerComponent when the module is
                // the root.
                val singleton = ServiceScope.Singleton
                val sessionBean = BeanDefinition(rootQualifier, PaymentSessionStore::class, null, sessionDefinition, singleton, secondaryTypes)
                val sessionFactory = ComponentFactory(sessionBean)
                module.addFactory(sessionFactory)
                if (module.isRoot) {
                    module.registerComponent(sessionFactory)
                }
                return Unit
            }
            10 -> {
                val module = p1 as DiModule
                // Index 10 creates one ProcessOutDependencies and passes that same object to all
                // four ProcessOutProviders and all four ProcessOutDefinitions, so every provider
                // and definition built here shares it. Each call of this index creates a fresh
                // one.
                val dependencies = ProcessOutDependencies()
                val provider = PspCode.PROCESSOUT
                val firstProvider = ProcessOutProviders(dependencies, 0)
                val secondProvider = ProcessOutProviders(dependencies, 1)
                val thirdProvider = ProcessOutProviders(dependencies, 2)
                val fourthProvider = ProcessOutProviders(dependencies, 3)
                // The PROCESSOUT code and the four providers, in index order 0 to 3, go into one
                // PspConfiguration. It is registered before any bean of this branch is added.
                PspRegistration.register(module, PspConfiguration(provider, firstProvider, secondProvider, thirdProvider, fourthProvider))
                val apiDefinition = ProcessOutDefinitions(dependencies, 0)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val apiBean = BeanDefinition(rootQualifier, ProcessOutApi::class, null, apiDefinition, factoryScope, secondaryTypes)
                val apiFactory = Factory(apiBean)
                module.addFactory(apiFactory)
                val repositoryDefinition = ProcessOutDefinitions(dependencies, 1)
                val repositoryBean = BeanDefinition(rootQualifier, ProcessOutRepository::class, null, repositoryDefinition, factoryScope, secondaryTypes)
                val repositoryFactory = Factory(repositoryBean)
                module.addFactory(repositoryFactory)
                val serviceDefinition = ProcessOutDefinitions(dependencies, 2)
                val serviceBean = BeanDefinition(rootQualifier, ProcessOutService::class, null, serviceDefinition, factoryScope, secondaryTypes)
                val serviceFactory = Factory(serviceBean)
                module.addFactory(serviceFactory)
                // PaymentMethodMapper, and ProcessOutPaymentMapper further down, take their
                // definitions from SharedDefinitions 4 and 3. Both are built without the
                // dependencies object that the ProcessOut definitions receive.
                val methodMapperDefinition = SharedDefinitions(4)
                val methodMapperBean = BeanDefinition(rootQualifier, PaymentMethodMapper::class, null, methodMapperDefinition, factoryScope, secondaryTypes)
                val methodMapperFactory = Factory(methodMapperBean)
                module.addFactory(methodMapperFactory)
                val paymentHandlerDefinition = ProcessOutDefinitions(dependencies, 3)
                val paymentHandlerBean = BeanDefinition(rootQualifier, ProcessOutPaymentHandler::class, null, paymentHandlerDefinition, factoryScope, secondaryTypes)
                val paymentHandlerFactory = Factory(paymentHandlerBean)
                module.addFactory(paymentHandlerFactory)
                val paymentMapperDefinition = SharedDefinitions(3)
                val paymentMapperBean = BeanDefinition(rootQualifier, ProcessOutPaymentMapper::class, null, paymentMapperDefinition, factoryScope, secondaryTypes)
                val paymentMapperFactory = Factory(paymentMapperBean)
                module.addFactory(paymentMapperFactory)
                return Unit
            }
            // Index 11 adds the bank details view model per request, using SharedDefinitions 5.
            11 -> {
                val module = p1 as DiModule
                val bankDetailsDefinition = SharedDefinitions(5)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val bankDetailsBean = BeanDefinition(rootQualifier, BankDetailsViewModel::class, null, bankDetailsDefinition, factoryScope, secondaryTypes)
                val bankDetailsFactory = Factory(bankDetailsBean)
                module.addFactory(bankDetailsFactory)
                return Unit
            }
            // Index 12 declares AppConfigStore as a singleton. It is always added and is also
            // registered only when the module is the root.
            12 -> {
                val module = p1 as DiModule
                val configDefinition = SharedDefinitions(6)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val configBean = BeanDefinition(rootQualifier, AppConfigStore::class, null, configDefinition, singleton, secondaryTypes)
                val configFactory = ComponentFactory(configBean)
                module.addFactory(configFactory)
                if (module.isRoot) {
                    module.registerComponent(configFactory)
                }
                return Unit
            }
            // Index 13 follows the index 1 pattern: FeatureFlagsProviderImpl is declared per
            // request and exposed as FeatureFlagsProvider through factoryBinding. It uses
            // CoreDefinitions value 29, the highest in the file.
            13 -> {
                val module = p1 as DiModule
                val flagsDefinition = CoreDefinitions(2, 29)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val flagsBean = BeanDefinition(rootQualifier, FeatureFlagsProviderImpl::class, null, flagsDefinition, factoryScope, secondaryTypes)
                val flagsFactory = Factory(flagsBean)
                Bindings.bind(HashCombiner.factoryBinding(module, flagsFactory, module, flagsFactory, "<this>"), FeatureFlagsProvider::class)
                return Unit
            }
            14 -> {
                // Index 14 receives a map rather than a module and adds the ACQUISITION category
                // to it through putCategory. Any argument that is not a MutableMap throws
                // ClassCastException.
                val map = p1 as MutableMap<String, Any?>
                map.putCategory(AnalyticsEventCategory.ACQUISITION)
                return Unit
            }
            15 -> {
                val module = p1 as DiModule
                val onboardingDefinition = SharedDefinitions(7)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val onboardingBean = BeanDefinition(rootQualifier, OnboardingViewModel::class, null, onboardingDefinition, factoryScope, secondaryTypes)
                val onboardingFactory = Factory(onboardingBean)
                module.addFactory(onboardingFactory)
                val stepDefinition = SharedDefinitions(8)
                val stepBean = BeanDefinition(rootQualifier, OnboardingStepViewModel::class, null, stepDefinition, factoryScope, secondaryTypes)
                val stepFactory = Factory(stepBean)
                module.addFactory(stepFactory)
                return Unit
            }
            // Index 16 (the fraud logger's attributes) is back in ModuleSetup.kt.
            17 -> {
                // Index 17 does the same with the COMMUNITY category. How the category is stored
                // in the map is decided by the putCategory extension, not here.
                val map = p1 as MutableMap<String, Any?>
                map.putCategory(AnalyticsEventCategory.COMMUNITY)
                return Unit
            }
            // Indexes 18 and 19 each declare one singleton, DeviceStorage and ClockProvider. Both
            // follow the same add-then-register-if-root sequence as index 12.
            18 -> {
                val module = p1 as DiModule
                val storageDefinition = SharedDefinitions(9)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val storageBean = BeanDefinition(rootQualifier, DeviceStorage::class, null, storageDefinition, singleton, secondaryTypes)
                val storageFactory = ComponentFactory(storageBean)
                module.addFactory(storageFactory)
                if (module.isRoot) {
                    module.registerComponent(storageFactory)
                }
                return Unit
            }
            19 -> {
                val module = p1 as DiModule
                val clockDefinition = SharedDefinitions(10)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val clockBean = BeanDefinition(rootQualifier, ClockProvider::class, null, clockDefinition, singleton, secondaryTypes)
                val clockFactory = ComponentFactory(clockBean)
                module.addFactory(clockFactory)
                if (module.isRoot) {
                    module.registerComponent(clockFactory)
                }
                return Unit
            }
            // Index 20 adds two per-request beans, the share link builder and the share view
            // model, using SharedDefinitions 11 and 12.
            20 -> {
                val module = p1 as DiModule
                val linkBuilderDefinition = SharedDefinitions(11)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val linkBuilderBean = BeanDefinition(rootQualifier, ShareLinkBuilder::class, null, linkBuilderDefinition, factoryScope, secondaryTypes)
                val linkBuilderFactory = Factory(linkBuilderBean)
                module.addFactory(linkBuilderFactory)
                val shareDefinition = SharedDefinitions(12)
                val shareBean = BeanDefinition(rootQualifier, ShareViewModel::class, null, shareDefinition, factoryScope, secondaryTypes)
                val shareFactory = Factory(shareBean)
                module.addFactory(shareFactory)
                return Unit
            }
            // Index 21 adds the buyback and buyback-offer view models per request, using
            // SharedDefinitions 13 and 14.
            21 -> {
                val module = p1 as DiModule
                val buybackDefinition = SharedDefinitions(13)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val buybackBean = BeanDefinition(rootQualifier, BuybackViewModel::class, null, buybackDefinition, factoryScope, secondaryTypes)
                val buybackFactory = Factory(buybackBean)
                module.addFactory(buybackFactory)
                val offerDefinition = SharedDefinitions(14)
                val offerBean = BeanDefinition(rootQualifier, BuybackOfferViewModel::class, null, offerDefinition, factoryScope, secondaryTypes)
                val offerFactory = Factory(offerBean)
                module.addFactory(offerFactory)
                return Unit
            }
            // Indexes 22 to 24 each add one per-request bean, using SharedDefinitions 15, 16 and
            // 17 in turn.
            22 -> {
                val module = p1 as DiModule
                val productPageDefinition = SharedDefinitions(15)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val productPageBean = BeanDefinition(rootQualifier, ProductPageViewModel::class, null, productPageDefinition, factoryScope, secondaryTypes)
                val productPageFactory = Factory(productPageBean)
                module.addFactory(productPageFactory)
                return Unit
            }
            23 -> {
                val module = p1 as DiModule
                val cardMapperDefinition = SharedDefinitions(16)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val cardMapperBean = BeanDefinition(rootQualifier, RecommendationCardMapper::class, null, cardMapperDefinition, factoryScope, secondaryTypes)
                val cardMapperFactory = Factory(cardMapperBean)
                module.addFactory(cardMapperFactory)
                return Unit
            }
            24 -> {
                val module = p1 as DiModule
                val fraudDefinition = SharedDefinitions(17)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val factoryScope = ServiceScope.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // FraudSessionManager uses ServiceScope.Factory with Factory, not the singleton
                // pair, so it is never passed to registerComponent.
                val fraudBean = BeanDefinition(rootQualifier, FraudSessionManager::class, null, fraudDefinition, factoryScope, secondaryTypes)
                val fraudFactory = Factory(fraudBean)
                module.addFactory(fraudFactory)
                return Unit
            }
            // Index 25 declares UserService and UserBankingService as singletons, then three
            // repositories per request, and finally registers the order-line adapter factories.
            25 -> {
                val module = p1 as DiModule
                val userServiceDefinition = SharedDefinitions(18)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val userServiceBean = BeanDefinition(rootQualifier, UserService::class, null, userServiceDefinition, singleton, secondaryTypes)
                val userServiceFactory = ComponentFactory(userServiceBean)
                module.addFactory(userServiceFactory)
                // module.isRoot is read once and reused for both singletons, so the two are
                // registered together or not at all.
                val createdAtStart = module.isRoot
                if (createdAtStart) {
                    module.registerComponent(userServiceFactory)
                }
                val bankingServiceDefinition = SharedDefinitions(19)
                val bankingServiceBean = BeanDefinition(rootQualifier, UserBankingService::class, null, bankingServiceDefinition, singleton, secondaryTypes)
                val bankingServiceFactory = ComponentFactory(bankingServiceBean)
                module.addFactory(bankingServiceFactory)
                if (createdAtStart) {
                    module.registerComponent(bankingServiceFactory)
                }
                // The three repositories switch to ServiceScope.Factory and use SharedDefinitions
                // 20 to 22 in order.
                val userRepositoryDefinition = SharedDefinitions(20)
                val factoryScope = ServiceScope.Factory
                val userRepositoryBean = BeanDefinition(rootQualifier, UserRepository::class, null, userRepositoryDefinition, factoryScope, secondaryTypes)
                val userRepositoryFactory = Factory(userRepositoryBean)
                module.addFactory(userRepositoryFactory)
                val orderLinesDefinition = SharedDefinitions(21)
                val orderLinesBean = BeanDefinition(rootQualifier, OrderLinesRepository::class, null, orderLinesDefinition, factoryScope, secondaryTypes)
                val orderLinesFactory = Factory(orderLinesBean)
                module.addFactory(orderLinesFactory)
                val bankingRepositoryDefinition = SharedDefinitions(22)
                val bankingRepositoryBean = BeanDefinition(rootQualifier, UserBankingRepository::class, null, bankingRepositoryDefinition, factoryScope, secondaryTypes)
                val bankingRepositoryFactory = Factory(bankingRepositoryBean)
                module.addFactory(bankingRepositoryFactory)
                // Adapters for the order line response types are served by indexes 26 to 28.
                val stateAdapterFactory = ModuleSetup(26)
                // Each call maps a Java class to a ModuleSetup object built with index 26, 27 or
                // 28. Only that callable is handed to the registry; this branch itself creates no
                // adapter.
                AdapterRegistry.register(OrderLineStateResponse.EnumState::class.java, stateAdapterFactory)
                AdapterRegistry.register(OrderLineStateResponse.LabelClass::class.java, ModuleSetup(27))
                AdapterRegistry.register(SelectedDetailedAction.ActionType::class.java, ModuleSetup(28))
                return Unit
            }
            26 -> {
                // Indexes 26 to 28 cast the argument to AdapterRequest only to check its type. The
                // request's contents are never read, so each call returns whatever the named
                // adapter function gives, whatever was requested.
                p1 as AdapterRequest
                return orderLineStateAdapter()
            }
            27 -> {
                p1 as AdapterRequest
                // Index 27 returns nullSafeToneAdapter() under the same rule.
                return nullSafeToneAdapter()
            }
            28 -> {
                p1 as AdapterRequest
                // Index 28 returns selectedDetailedActionAdapter() under the same rule.
                return selectedDetailedActionAdapter()
            }
            else -> {
                // The fallback declares four analytics singletons from AnalyticsDefinitions(2, 0)
                // to (2, 3). Each is added, registered when the module is the root, and then
                // passed with the module to DefinitionBinding. A non-module argument throws at
                // this first cast, before anything is added.
                val module = p1 as DiModule
                val trackerDefinition = AnalyticsDefinitions(2, 0)
                val rootQualifier = ScopeDefaults.rootScopeQualifier
                val singleton = ServiceScope.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val trackerBean = BeanDefinition(rootQualifier, AnalyticsTracker::class, null, trackerDefinition, singleton, secondaryTypes)
                val trackerFactory = ComponentFactory(trackerBean)
                module.addFactory(trackerFactory)
                // isRoot is read once here and reused for all four singletons, so they are
                // registered together or not at all.
                val createdAtStart = module.isRoot
                if (createdAtStart) {
                    module.registerComponent(trackerFactory)
                }
                // The DefinitionBinding built here is not stored, so any effect it has comes from
                // its constructor. Unlike the Bindings.bind calls in other branches, no interface
                // type is named.
                DefinitionBinding(module, trackerFactory)
                val consentHandlerDefinition = AnalyticsDefinitions(2, 1)
                val consentHandlerBean = BeanDefinition(rootQualifier, AnalyticsConsentHandler::class, null, consentHandlerDefinition, singleton, secondaryTypes)
                val consentHandlerFactory = ComponentFactory(consentHandlerBean)
                module.addFactory(consentHandlerFactory)
                if (createdAtStart) {
                    module.registerComponent(consentHandlerFactory)
                }
                DefinitionBinding(module, consentHandlerFactory)
                val sessionProviderDefinition = AnalyticsDefinitions(2, 2)
                val sessionProviderBean = BeanDefinition(rootQualifier, AnalyticsSessionProvider::class, null, sessionProviderDefinition, singleton, secondaryTypes)
                val sessionProviderFactory = ComponentFactory(sessionProviderBean)
                module.addFactory(sessionProviderFactory)
                if (createdAtStart) {
                    module.registerComponent(sessionProviderFactory)
                }
                DefinitionBinding(module, sessionProviderFactory)
                // AnalyticsDataCollectorInitializer follows the same add, register and bind
                // sequence with value 3, the last of the four.
                val collectorDefinition = AnalyticsDefinitions(2, 3)
                val collectorBean = BeanDefinition(rootQualifier, AnalyticsDataCollectorInitializer::class, null, collectorDefinition, singleton, secondaryTypes)
                val collectorFactory = ComponentFactory(collectorBean)
                module.addFactory(collectorFactory)
                if (createdAtStart) {
                    module.registerComponent(collectorFactory)
                }
                DefinitionBinding(module, collectorFactory)
                return Unit
            }
        }
    }
}
