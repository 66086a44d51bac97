package app.core.lazy

import adyen.brand.AdyenBrandRegistry
import adyen.brand.SenderType
import app.buyback.params.BuyBackFunnelDestination
import app.buyback.params.FlowParams
import app.buyback.params.KycNavigation
import app.buyback.params.OfferEventT
import app.buyback7.BuyBackMySalesRepository
import app.buyback7.BuyBackMySalesRepositoryImpl
import app.koin.locator.KoinServiceProvider
import app.koin.locator.PreferencesProvider
import buyback6.AlriLinSource
import com.jalnerio.data.apis.buyback.BuyBackMySalesService
import app.di.holder.KoinDefinitionFactory
import app.buyback.params.SwapFlowParams
import buyback.funnel.destinations.BuybackKycActivityDestination
import app.buyback6.BuybackRepository
import app.buyback6.BuybackRepository2
import app.buyback7.BuyBackRepository
import app.buyback7.BuyBackRepositoryImpl
import app.flags2.SwapFlagsImpl
import app.flow7.SelectionStepResolver
import reviews.funnel.state.FunnelViewModel
import app.funnel.destinations.AddressResult
import app.funnel.destinations.BuybackQuestionsDestination
import app.funnel.destinations.PrineLioDestination
import app.flow.GetBuyBackFunnelOfferUseCase
import app.flow.OfferSubmitterImpl
import app.buyback.offer.OfferViewModel
import app.buyback9.BuyBackFunnelPort
import app.buyback9.BuyBackFunnelUseCases
import app.ui.base.PrineLioParams
import app.review2.KoinHolder
import app.funnel.functionality.FunctionalityViewModel
import app.funnel.step.StepQuestionStepViewModel
import buyback.categories.CategoryQuestionViewModel
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionViewModel
import com.jalnerio.data.apis.buyback.BuyBackService
import app.deeplink.serializers.BankVerificationType
import app.deeplink.serializers.DeepLinkSerializers
import app.deeplink.serializers.ExternalDeepLinkSerializers
import app.deeplink.serializers.IdentityDocumentType
import com.jalnerio.data.apis.buyback.model.response.questions.ApiQuestionInfoBlock
import com.jalnerio.data.apis.buyback.model.response.questions.createAdapter as infoIconAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import com.jalnerio.features.funnel.questions.pages.noOffer.model.NoOfferViewModel
import com.jalnerio.features.funnel.questions.pages.noOffer.model.NoOfferViewModelDefault
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.NoOfferState
import app.nav.context.EventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

/** What the trade-in funnel and my sales resolve. */
internal val buybackModule = module {
    // The buyback API and its Result form, as app/di15 KoinModuleBlock kind 24 registers them (a
    // single service over the app's Retrofit; a factory of BuyBackRepositoryImpl bound to its type).
    single<BuyBackService> { KoinHolder.resolveService().create(BuyBackService::class.java) }
    factory<BuyBackRepository> { BuyBackRepositoryImpl(get()) }
    // Its answers' enums, as the same block registers them (there the chat author's role is named
    // AdyenBrand, SenderType's companion, and each adapter serializer(): names no file declares): an info
    // icon or a role that this version does not know reads as INFO or UNKNOWN instead of failing the
    // questions or the chat.
    app.json.AdapterRegistry.register(ApiQuestionInfoBlock.InfoIcon::class.java) { infoIconAdapter() }
    app.json.AdapterRegistry.register(SenderType::class.java) { AdyenBrandRegistry.create() }
    // A sale's payment infos (the KYC modal's rows): their type and options, with their companions'
    // adapters (app/di16 LostDependencyModuleLambda kind 1 and app/di15 KoinModuleBlock kind 4 name them):
    // a type or an option that this version does not know reads as UNKNOWN instead of failing the modal.
    app.json.AdapterRegistry.register(IdentityDocumentType::class.java) { ExternalDeepLinkSerializers.buildDeepLinkModule() }
    app.json.AdapterRegistry.register(BankVerificationType::class.java) { DeepLinkSerializers.buildDeepLinkModule() }
    // The domain repository that the tab's question fetcher, the offer, shipping, address and order
    // steps read (body as app/di12 ModuleDefinitions kind 23); Guess: the registration is lost, a factory.
    factory<BuybackRepository> { BuybackRepository2(get()) }
    // The trade-in's remote switches (the tab's shake card, KYC, my sales) over the flag containers;
    // Guess: no registration or body survives, a factory built from its constructor.
    factory { SwapFlagsImpl(get(), get()) } binds arrayOf(config.PreferencesStore::class, app.pricing.PreferencesStore::class)

    // The tab's category (HomeCategoryRefresher) and the other funnel starts open the questions
    // funnel through buyback.funnel.BuyBackFunnel, built with its flow params (body as
    // di/ModuleDefinitions kind 1); Guess: the registration is lost, a factory. The trade-in directions that
    // resolve an OfferEventZ with their flow params (the devices tab's, the buyback deep link's) open the same.
    factory { (navParam: FlowParams) -> BuybackQuestionsDestination(androidContext(), navParam) } binds
        arrayOf(BuyBackFunnelDestination::class, app.buyback.params.OfferEventZ::class)
    // The funnel's step resolver, which its proxy takes (body as app/checkout/error
    // LostFactoryDefinition kind 10); Guess: the registration is lost, a factory.
    factory { SelectionStepResolver(get()) }
    // The questions funnel's view model, built with the activity's funnel proxy and flow params
    // (ViewModelLambda kind 26; body as app/di/definitions2 DefinitionFactory kind 20); Guess: the
    // registration is lost.
    viewModel { params -> FunnelViewModel(params.get(), get(), params.get(), get()) }
    // The funnel's question pages, each built with its host's funnel proxy and its QuestionParams
    // (the parameters the lost page kinds pass: LostActionDispatcher kinds 2 and 11,
    // LostShippingModeActionProvider kind 11); Guess: their registrations and bodies are lost.
    viewModel { params -> CategoryQuestionViewModel(params.get(), params.get(), get(), get()) }
    viewModel { params -> StepQuestionStepViewModel(params.get(), params.get(), get()) }
    viewModel { params -> StepAppearanceSelectionViewModel(params.get(), params.get(), get()) }
    viewModel { params -> FunctionalityViewModel(params.get(), params.get(), get()) }

    // The funnel's last answer opens the offer loading through PrineLioDestination2, which takes
    // its request from here with the answers' PrineLioParams (body as di/ModuleDefinitions kind 2);
    // Guess: the registration is lost, a factory.
    factory<AddressResult> { (prineLioParams: PrineLioParams) -> PrineLioDestination(androidContext(), prineLioParams) }
    // The offer that the loading screen's view model asks for (body as app/designsystem/tokens
    // ServiceDefinitions kind 0); Guess: the registration is lost, a factory.
    factory<GetBuyBackFunnelOfferUseCase> { OfferSubmitterImpl(get()) }
    // The offer page's view model (ViewModelFactoryLambda kind 28), built with the offer state and
    // the funnel's flow type that FragmentActions kind 5 passes; Guess: its registration and a
    // body of this version are lost (DefinitionFactory kind 26 is another version's).
    viewModel { params -> OfferViewModel(params.get(), params.get(), get(), get(), get(), get(), get()) }
    // The no-offer page's view model (NoOfferFragment, ViewModelFactoryLambda kind 26), with the funnel's proxy, its
    // navigation and the NoOfferState that FragmentActions kind 1 passes. Guess: its registration and this version's
    // body are lost (NoOfferViewModelImpl is another version's); the page's button leaves through the proxy.
    viewModel<NoOfferViewModel> { (proxy: BuybackQuestionsFunnelProxyImpl, _: MutableSharedFlow<EventHandler>, state: NoOfferState) ->
        NoOfferViewModelDefault(proxy, state, androidContext().resources, get())
    }
    // Guess: no body survives; the offer page's use cases over the device model provider.
    factory<BuyBackFunnelPort> { BuyBackFunnelUseCases(get()) }
    // The KYC that the offer starts (BuybackKycDestination resolves its KycNavigation with the
    // flow params): the KYC activity's destination, body as app/di/holder
    // LostKoinDefinitionFactory kind 26; Guess: the registration is lost, a factory.
    factory<KycNavigation> { (params: SwapFlowParams) -> BuybackKycActivityDestination(params, androidContext()) }

    // My sales, as the account tab's sales row opens it (account.items.Buyback resolves the
    // OfferEventT with its flow params): BuybackMySalesNav, app/di3 DiModuleInit kind 12 over
    // KoinDefinitionFactory kind 6.
    factory<OfferEventT> { KoinDefinitionFactory(6).invoke(this, it) as OfferEventT }
    // ---- L: the recycling funnel, as the recycling link opens it (recycling.recyclingIntent, and
    // app.funnel.destinations.ZenneLiaDestination, resolve the OfferEventF with its ZenneLiaParams):
    // zennelia.ZenneLiaNavigation, body as app/store KoinDefinitionInvoker kind 0; Guess: the
    // registration is lost, a factory. Its screens' view models are ModuleLambda kind 3's, which
    // ZenneLiaActivity loads itself (app.store.RecyclingModulesLoader). ----
    factory<app.buyback.params.OfferEventF> { (params: app.buyback.params.ZenneLiaParams) -> zennelia.ZenneLiaNavigation(androidContext(), params) }
    // The seller's sales API and its Result form, as app/di15 KoinModuleBlock kind 24 registers them
    // beside the buyback API (a single service over the app's Retrofit; a factory of
    // BuyBackMySalesRepositoryImpl bound to its type).
    single<BuyBackMySalesService> { KoinHolder.resolveService().create(BuyBackMySalesService::class.java) }
    factory<BuyBackMySalesRepository> { BuyBackMySalesRepositoryImpl(get()) }
    // The sales list's paging source (body as app/di22 ServiceDefinitions' factory, which names the
    // repository under another parameter name) and the provider that the list's view model takes
    // (app/di LostStyle kind 13); Guess: their registrations are lost, factories.
    factory { AlriLinSource(get()) }
    factory<PreferencesProvider> { KoinServiceProvider() }
    // A sale's details, as a tap on a sale opens them (buyback.navigation.OrderDetails resolves its
    // OfferEventR with the sale's ProductOrderParams): SalesDetailsDestination, body as app/di23
    // DefinitionFactory kind 0; Guess: the registration is lost, a factory.
    factory<app.buyback.params.OfferEventR> { params -> app.buyback.navigation2.SalesDetailsDestination(params.get()) }
    // The details sheet's view model, which the sheet resolves with the sale's params (the lost
    // LostViewModelFactoryLambda kind 21), and its order use cases over the order details lookup
    // (registered above) and the download delegate; Guess: no registration or body survives.
    viewModel { params -> app.ui.actions2.AlriLinViewModel(params.get(), get(), get()) }
    factory<app.remote2.RemoteStore> { app.remote2.OrderDownloadDelegate(get(), get()) }

    // The KYC summary step (BuybackSummaryFragment resolves it with itself as parameter): this
    // version's BuybackRecapViewModel, body as app/di LostStyle kind 16, its flow params the
    // fragment's screen params (SummaryDestination's, under PARAM_SCREEN_DIRECTION); Guess: the
    // registration is lost.
    viewModel { params ->
        val arguments = params.get<androidx.fragment.app.Fragment>().requireArguments()
        val swapParams = androidx.core.os.BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java)!!
        val fragment = params.get<androidx.fragment.app.Fragment>()
        app.buyback.recap.BuybackRecapViewModel(get { parametersOf(fragment) }, get(), swapParams, get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Its use cases: LostStyle kind 15's body (BuybackSummaryInteractor), kind 26's
    // (WalletValidationRepositories), app/designsystem/tokens ServiceDefinitions kind 1's
    // (ReviewSubmitterImpl) and app/state2 ModuleFactory's (BuybackKycFetcher); Guess: the
    // registrations are lost, factories; the conditions' URL (GenericUrlFetcher: the surviving body,
    // di2/LostDependencyDefinition's, is of another version), the row factory and the cart's swap
    // deletion (CartSyncerImpl) have no body. As kind 15 does, the interactor takes the KYC data from
    // its owner's scope (the KYC activity's, through the step fragment given as parameter).
    factory<app.buyback2.BuybackSummaryUseCases> { params ->
        app.buyback2.BuybackSummaryInteractor(kycScope(params).get(), get(), get())
    }
    // The KYC's answers (LostStyle kind 21's body) and the KYC data over them (kind 26's body), one
    // each a KYC screen, so that its steps share them (kinds 15, 17 and 23 take them from the
    // owner's scope); Guess: the scope's registrations are lost, scoped to the KYC activity.
    scope<com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity> {
        scoped { app.state3.StateHolder() }
        scoped { features.checkout.wallet.WalletValidationRepositories(get(), get(), get()) }
    }
    // The wallet check it holds beside them: app/checkout/error FactoryDefinition kind 15
    // (WalletBicValidator); Guess: the registration is lost, a factory.
    factory(definition = app.checkout.error.FactoryDefinition(2, 15) as org.koin.core.definition.Definition<app.banking.wallet.SortRepository>)
    factory<app.review3.ReviewSubmitter> { app.review3.ReviewSubmitterImpl(get(), get()) }
    factory<app.buyback2.SendShakeConfirmationUseCase> { app.buyback2.BuybackKycFetcher(get()) }
    factory { app.ui.loader.GenericUrlFetcher(get(), get(), get()) } // Guess
    factory { app.buyback.recap.KycRowFactory(get()) } // Guess
    factory<features.checkout.wallet.CartSyncer> { features.checkout.wallet.CartSyncerImpl(get()) } // Guess
    // The summary's confirmation (ConfirmationDestination, which the submit posts, resolves its
    // OfferEventK with the order's BuybackParams): a factory as app/di19 ModuleConfigurator kind 1
    // registers it, body as app/config/constants KoinDefinitionDispatcher kind 23.
    factory<app.buyback.params.OfferEventK> { params ->
        app.buyback.destinations.BuybackConfirmationDestination(params.get(), androidContext())
    }
    // The confirmation screen's view model is confirmationmodules.ConfirmationModules' own module.
    // The order details it loads: bodies as di/modules LostDefinitionFactory kind 4
    // (ItemLookupUseCase) and app/di12 ModuleDefinitions kind 24 (BuybackRemoteDataSource over the
    // sales repository); Guess: their registrations are lost, factories.
    factory<app.usecase.GetOrderDetailsUseCase> { app.usecase.ItemLookupUseCase(get()) }
    factory<app.buyback6.ConsentRepository> { app.buyback6.BuybackRemoteDataSource(get()) }

    // The KYC's shipping mode step (BuybackShippingModeFragment resolves it with itself as
    // parameter): ShippingPreferencesViewModel, body as app/di LostStyle kind 19, its flow params the
    // fragment's screen params (ShippingModeDestination's, under PARAM_SCREEN_DIRECTION), as the
    // summary's; Guess: the registration is lost.
    viewModel { params ->
        val arguments = params.get<androidx.fragment.app.Fragment>().requireArguments()
        val swapParams = androidx.core.os.BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java)!!
        val fragment = params.get<androidx.fragment.app.Fragment>()
        buyback.shipping.preferences.ShippingPreferencesViewModel(get { parametersOf(fragment) }, swapParams, get(), get(), get())
    }
    // Its shipping modes over the KYC's answers (LostStyle kind 17's body, BuybackKycInteractor) and
    // its row mapper (kind 18's body, which names it ShippingPreferencesStorage); Guess: the
    // registrations are lost, factories (the answers come from the KYC screen's scope, as kind 17
    // takes them from its owner's).
    factory<app.session.SessionService> { params -> app.session.BuybackKycInteractor(get(), kycScope(params).get()) }
    factory { buyback.shipping.preferences.ShippingModeUiMapper() }

    // ---- The KYC summary's bank row (BankingInfoDestination resolves its OfferEventD with the
    // WalletParams): BuybackBankingNavigation, body as app/shared/pricelazy LostServiceDefinitions
    // kind 15; Guess: the registration is lost, a factory. ----
    factory<app.buyback.params.OfferEventD> { params ->
        buyback.banking.BuybackBankingNavigation(androidContext(), params.get<app.buyback.params.WalletParams>())
    }
    // The banking screen's view model and the bank form's, with the form's use cases: app/core/
    // providers LostAppInitializer kind 12 registers them as factories (LoyaltyRepository,
    // BankPaymentBaseViewModel, BankingUseCases); bodies as app/di10 LostFactoryBlock kinds 19
    // (WalletScreenViewModel, the wallet params its first parameter), 21 (BankingViewModel) and 22
    // (PayoutDetailsValidator). Registered under their own classes, as the screens resolve them.
    viewModel { params -> app.actions3.WalletScreenViewModel(params.get(), get(), get(), get()) }
    viewModel { app.payment.bank.BankingViewModel(get(), get()) }
    factory<app.buyback.payout.BankingUseCases> { app.buyback.payout.PayoutDetailsValidator(get(), get(), get(), get(), get(), get()) }
    // What they are built from. The wallet fetch and save and the wallet type: Guess: no
    // registration or body survives, factories from their constructors.
    factory<wallet.UserWalletUseCase> { app.banking.wallet.BankingDetailsFetcher(get()) }
    factory { app.banking.wallet.UserWalletTypeProvider(get()) } binds arrayOf(app.banking.wallet.BaseViewModel2::class)
    factory<app.banking.wallet.SaveWallet> { app.banking.wallet.UpdateUserWalletUseCase(get(), get()) }
    // The bank form's field checks (the bank view resolves them from the global context): app/di3
    // DiModuleInit kind 11 registers them as factories, bodies as app/designsystem/tokens
    // ServiceDefinitions kinds 21 to 26, 28 and its last (the BACS and US checks) and app/di/holder
    // KoinDefinitionFactory kind 0 (the RIB checks).
    factory { app.designsystem.tokens.ServiceDefinitions(21).invoke(this, it) as app.base3.IbanValidation }
    factory { app.designsystem.tokens.ServiceDefinitions(22).invoke(this, it) as app.base3.BicValidation }
    factory { app.designsystem.tokens.ServiceDefinitions(23).invoke(this, it) as app.base3.AccountNumberValidation }
    factory { app.designsystem.tokens.ServiceDefinitions(24).invoke(this, it) as app.base3.LocalAccountNumberValidation }
    factory { app.designsystem.tokens.ServiceDefinitions(25).invoke(this, it) as app.base3.RoutingNumberValidation }
    factory { app.designsystem.tokens.ServiceDefinitions(26).invoke(this, it) as app.base3.SortCodeValidation }
    // Kind 28's body asks Koin for its second argument as LoadableSource, which nothing registers,
    // so it is written here with the sort code check that type stands for.
    factory<app.base3.BacsValidator> { app.base3.BankDetailsValidatorImpl(get(), get<app.base3.SortCodeValidation>()) }
    factory { app.designsystem.tokens.ServiceDefinitions(29).invoke(this, it) as app.base3.RoutingValidationHolder }
    factory { KoinDefinitionFactory(0).invoke(this, it) as app.base3.EmptyHolder }

    // ---- The KYC summary's information step (BuybackUserInfoFragment resolves it as
    // ProductViewModelBase with the KYC activity and the step's flow params, UserInfoLazyProvider
    // kind 0): BuybackAddressViewModel, body as app/di LostStyle kind 20 (the address checks are
    // AccountScreensModule's AddressValidator, kind 22's body); Guess: the registration is lost. ----
    viewModel<app.buyback.address.ProductViewModelBase> { params ->
        val owner = params.get<org.koin.android.scope.AndroidScopeComponent>()
        app.buyback.address.BuybackAddressViewModel(get(), params.get<SwapFlowParams>(), get { parametersOf(owner) }, get(), get(), get())
    }
    // Its use cases over the KYC's answers of the owner's scope (the summary's StateHolder): body as
    // LostStyle kind 23 (CustomerAddressRepository); Guess: the registration is lost, a factory.
    factory<app.buyback3.AddressUseCases> { params ->
        app.buyback3.CustomerAddressRepository(get(), get(), get(), get(), get(), get(), get(), get(),
            params.get<org.koin.android.scope.AndroidScopeComponent>().scope.get())
    }
    // What it is built from. The buyback countries: body as app/shared/pricelazy
    // LostServiceDefinitions kind 6 (MarketCodeLoader); the field visibility, body as LostStyle
    // kind 24; the birth date limits, bodies as app/injection2 DefinitionLambda kinds 16 and 17;
    // the stored address and its saving over the buyback repository (kind 23 names them, their
    // bodies are lost). Guess: the registrations are lost, factories.
    factory<app.markets.MarketCodeSource> { app.markets.MarketCodeLoader(get()) }
    factory { app.buyback3.CreateFieldsVisibilityUseCase() }
    factory<app.flow5.BirthDateLimitPolicy> { app.flow5.BirthDateLimitProvider() }
    factory<app.flow5.BirthDateProvider> { app.flow5.EarliestBirthDateProvider() }
    factory { app.buyback.address.GetCustomerAddressUseCase(get()) } // Guess
    factory { app.buyback.address.CreateCustomerAddressUseCase(get()) } // Guess
    // The stored address's phone number, an E.164 string (app.adapters MixedJsonAdapter's phone form,
    // its no-argument constructor). Guess: its registration is lost; it joins the adapters that the
    // app's Moshi is built with, as PaymentModule's do.
    app.json.AdapterRegistry.register(api.model.ApiPhoneNumberE164::class.java) { app.adapters.MixedJsonAdapter().nullSafe() }

    // ---- A sale's chat, as my sales' reply action opens it (ActionRunnable kind 4 posts
    // buyback.navigation.Chat, which resolves its OfferEventI with the sale's OrderIdRefParams):
    // BuybackChatDestination; Guess: no registration or body survives, a factory. ----
    factory<app.buyback.params.OfferEventI> { params -> app.buyback.navigation3.BuybackChatDestination(androidContext(), params.get()) }
    // The chat's view model and repository: app/features/di LostModuleSwitchLambda kind 13 registers
    // them as BaseNavigationActivity and FetchRepository, bodies as app/di20 LostDefinitionFactory
    // kinds 14 (SalesChatViewModel with the sale's params) and 15 (ChatMessageRepository over the
    // send and metadata use cases, the file picker and the download).
    viewModel<app.home.actions.BaseNavigationActivity> { params -> app.home.actions.SalesChatViewModel(params.get(), get(), get()) }
    factory<app.feature.fetch.FetchRepository> { app.feature.fetch.ChatMessageRepository(get(), get(), get(), get()) }
    // Its send and metadata use cases over the sales data (ConsentRepository, above); Guess: no
    // registration or body survives, factories from their constructors.
    factory { checkout.repository.ItemsRepositoryFetcher(get()) }
    factory { checkout.repository.KeyedRepositoryFetcher(get()) }
    // The sale's messages, a source per sale (body as app/di22 ServiceDefinitions' factory, which
    // names the constructor's parameters otherwise); Guess: the registration is lost.
    factory { (author: app.order.Author) -> buyback6.BuybackChatSource(get(), author.id) }
    // Its file picker, PickAndValidateFile over the size check (bodies as app/di22
    // ServiceDefinitions' factories); Guess: the registrations are lost.
    factory<fileinfo.LifecycleHelper> { fileinfo.PickAndValidateFile(get(), get(), get()) }
    factory<fileinfo.BaseViewModel> { fileinfo.CheckFileSize(androidContext(), get()) }

    // ---- A sale's ship item funnel, as my sales' ship action opens it (ActionRunnable kind 3 posts
    // buyback.navigation.ShipItem, which resolves its OfferEvent with the sale's OrderIdParams):
    // ShipItemFunnelDestination, body as app/services/shop ModuleDefinitions kind 15 (a group that is
    // not built); Guess: the registration is lost, a factory. The funnel's own view models, its store and its PayloadApi are
    // ModuleSwitchLambda kind 11's module, which the funnel activity loads (modules.featureModules). ----
    factory<app.buyback.params.OfferEvent> { params -> app.events.ShipItemFunnelDestination(androidContext(), params.get()) }
    // The PayloadApi's label request (app/di20 DefinitionFactory kind 13 takes it as app.usecase.Tag):
    // ItemRefreshUseCase, body as di/modules LostDefinitionFactory kind 6; Guess: the registration is
    // lost, a factory.
    factory<app.usecase.Tag> { app.usecase.ItemRefreshUseCase(get()) }

    // ---- K: a sale's KYC, as my sales' add-bank-details action opens it (ActionRunnable kind 0
    // posts buyback.navigation.MySalesKyc, which resolves its OfferEventV with the sale's
    // OrderIdParams2): BuybackKycDestination; Guess: no registration or body survives, a factory
    // (its remote config as the flags module binds CompositeFeatureFlags). ----
    factory<app.buyback.params.OfferEventV> { params -> navigation3.BuybackKycDestination(androidContext(), params.get(), get()) }
    // The KYC modal's view model, as MySalesBuyBackKycActivity resolves it (BaseLoadingScreen), body
    // as app/util/lazyinit LostDefinitionLambda kind 11 (the sale's order id from its OrderIdParams2);
    // Guess: the registration is lost.
    viewModel<buyback.bankdetails.BaseLoadingScreen> { params -> buyback.bankdetails.BankDetailsViewModel2(get(), get(), params.get<app.buyback.params.OrderIdParams2>().orderId) }
    // Its payment-info use case (kind 11 takes it as buyback7.ShippingUiState): PaymentInfoFetcher
    // over the buyback repository; Guess: no registration or body survives, a factory.
    factory<buyback7.ShippingUiState> { buyback7.PaymentInfoFetcher(get()) }
    // ---- E: the KYC sheet's birthdate row (BankDetailsViewModel2.onUserClickOnBirthdate, the body of
    // buyback/bankdetails ViewModelActionRef kind 2, posts navigation3.BirthdateDestination, which
    // resolves its OfferEventG with the step's BirthdateParams): BirthdateKycDestination; Guess: no
    // registration or body survives, a factory. ----
    factory<app.buyback.params.OfferEventG> { params -> navigation3.BirthdateKycDestination(androidContext(), params.get()) }
    // The step's view model, as BuybackMySalesKycBirthdateActivity resolves it: BankDetailsViewModel,
    // body as app/util/lazyinit LostDefinitionLambda kind 12 (the order id and birthdate from the
    // step's BirthdateParams; its use cases, kind 12's buyback7.ProfileRepository, are the birthdate
    // provider's calls). Guess: the registration is lost.
    viewModel { params ->
        val birthdateParams = params.get<app.buyback.params.BirthdateParams>()
        buyback.bankdetails.BankDetailsViewModel(get(), get(), birthdateParams.orderId.id, birthdateParams.birthdate)
    }
    // Its use cases: BirthdateProvider, body as data/cache FactoryLambda kind 2; Guess: the
    // registration is lost, a factory.
    factory<buyback7.BaseViewModel> { buyback7.BirthdateProvider(get(), get(), get(), get()) }
    // The provider's birthdate use case (kind 2's lost Mg.UserSession): app.usecase.ItemFetchUseCase,
    // the same two calls over the buyback repository (ConsentRepository above); Guess: the
    // registration and its body are lost, a factory.
    factory<usecase.BirthdateUseCase> { app.usecase.ItemFetchUseCase(get()) }

    // ---- A sale's counter-offer, as my sales' counter-offer action opens it (ActionRunnable kind 1:
    // counterofferToastEffect awaits buyback.navigation.RespondToCounterOffer, which resolves its
    // CounterOfferNavigation with the sale's OrderIdKeyParams): CounterOfferNavTarget, body as
    // app/di8 LostDefinitionFactory kind 17; Guess: the registration is lost, a factory. ----
    factory<app.buyback.params.CounterOfferNavigation> { params -> app.navigation.buyback.CounterOfferNavTarget(androidContext(), params.get()) }
    // Its view model, as app/di/viewmodel LostViewModelLambda kind 19 resolves it for the screen
    // (BaseScreenDelegate, with the sale's params): CounterOfferViewModel, body as di2
    // LostDependencyDefinition kind 10.
    viewModel<app.buyback.counteroffer.BaseScreenDelegate> { params -> app.buyback.counteroffer.CounterOfferViewModel(params.get(), get(), get()) }
    // Its use cases: counteroffer.viewmodel.CounterOfferViewModel (the first commit's
    // CounterOfferUseCasesImpl), body as di2 LostDependencyDefinition kind 12, over the offer's
    // read and answer sources, bodies as di/modules LostDefinitionFactory kinds 3 and 2 (over the
    // sales data, ConsentRepository above). Guess: the registrations are lost, factories.
    factory<counteroffer.viewmodel.CounterOfferUseCases> { counteroffer.viewmodel.CounterOfferViewModel(get(), get(), get()) }
    factory<app.gdpr.remote.ConsentRemoteAsyncSource> { app.gdpr.remote.ConsentRemoteAsyncSourceImpl(get()) }
    factory<app.gdpr.remote.ConsentSource> { app.gdpr.remote.ConsentRemoteSourceImpl(get()) }
    // The counter-offer's reject button awaits app.navigation.buyback.RejectCounterOffer, which
    // resolves its RejectCounterOfferNavigation with the sale's params: BuybackRejectNavigation,
    // body as app/di8 LostDefinitionFactory kind 18 (Guess: factory, as kind 17).
    factory<app.buyback.params.RejectCounterOfferNavigation> { params -> app.buyback.reject.BuybackRejectNavigation(params.get()) }
    // Its modal's view model, LostViewModelFactoryLambda kind 5 (BaseScreenActivity, with the sale's
    // params): SettingsViewModel. Guess: no definition body survives.
    viewModel<app.base5.BaseScreenActivity> { params -> app.base5.SettingsViewModel(params.get(), get(), androidContext().resources) }
}

// The KYC screen's scope, through the KYC step fragment that a definition is given (the lost
// ScopeOwner parameter of LostStyle kinds 15, 17 and 23).
private fun kycScope(params: org.koin.core.parameter.ParametersHolder): org.koin.core.scope.Scope =
    (params.get<androidx.fragment.app.Fragment>().requireActivity() as org.koin.android.scope.AndroidScopeComponent).scope
