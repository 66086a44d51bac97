package app.core.lazy

import androidx.core.app.NotificationManagerCompat
import app.di.ModuleDefinition
import android.content.res.Resources
import app.account.injection.ProfileEntry
import app.authentication.navigation.AuthenticationTrampolineNavigation
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import app.profile.BaseProfileViewModel
import app.buyback.params.OfferEventP
import app.buyback.picker.BelvoZaActivityNav
import app.profile.ProfileViewModel
import address4.AddressRepository
import address4.AddressRepositoryImpl
import app.coroutine.flow.ReassuranceRepository
import app.coroutine.flow.ReassuranceRepositoryImpl
import app.di11.AppDatabaseProvider
import app.flow5.SessionStarter
import app.flow5.SignInCoordinator
import app.flow5.UserEligibilityValidator
import app.flow5.UserEligibilityValidatorContract
import app.review2.KoinHolder
import app.search.room.AddressDao
import app.search.room.IdentityDocumentDao
import app.sync5.ConfigRepository
import app.sync5.WalletRepositoryImpl
import app.user.LocalDataSource
import app.user.UserAddressLocalDataSource
import app.user.UserProfileSaver
import app.user.coroutines.IdentityDocumentsRepository
import app.user.coroutines.WalletRepository
import com.jalnerio.data.apis.user.UserBankingService
import walletlocal.UserLocalSource
import walletremote.WalletRemoteSource
import app.search.room.SearchDao as WalletDao
import app.consent.ConsentObserver
import app.data.loader.PersistAppIconUseCase
import app.data.loader.PersistAppIconUseCaseImpl
import app.navigation11.AppIconViewModel
import appicon2.AppIconPickerEntry
import journey.RequestType
import org.koin.core.definition.Definition
import shared.SharedDefinition
import app.consent.NotificationContext
import app.flows.SharedStateHolder
import app.navigation7.AuthMode
import app.push.NotificationUseCases
import app.push.PushNotificationResources
import entry.CheckoutFlowDestination
import entry.StudentDiscountFeature
import notification.settings.BaseViewModel as NotificationScreenViewModel
import notification.settings.NotificationSettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import app.account.preferences.AccountPreferencesDependencies
import app.newsletter.BaseScreenViewModel as PreferencesScreenViewModel
import app.newsletter.NewsletterPreferencesViewModel
import crm.ConsentUpdater
import crm.PreferencesRepositoryImpl
import crm.PreferencesSource
import entry.OrderEntry
import app.deals.ResourcesHolder as PreferencesResources
import app.navigation.MainTab
import app.navigation.SuspendAction
import app.coroutines3.ParcelableState
import app.rendavia.BaseRendaViaViewModel
import app.rendavia.RendaViaViewModel
import app.studentdiscount.DiscountUrlSource
import app.studentdiscount.StudentDiscountUrlProvider
import rendavia.RendaViaNavigationFeature
import rendavia.AddressFormContract as RendaViaWebDirection
import rendavia.RendaViaWebNavigationImpl
import rendavia.RendaViaWebParams
import app.rendavia.BaseStateViewModel as RendaViaWebViewModel
import app.rendavia.RendaViaConfirmViewModel
import account.information.AccountInformationNavigator
import entry.PaymentEntry
import personalinfo.BaseFormViewModel
import personalinfo.PersonalInfoViewModel
import phone.PhoneUtils
import usecase.PersonalInfoUseCase
import usecase.PersonalInfoUseCaseImpl
import app.contracts.ServiceContract as LegalEntry
import app.coroutine3.LegalItemsProvider
import app.coroutine3.SuspendStep
import app.legal.BaseLegalViewModel
import app.legal.LegalViewModel
import app.spec.Orderable
import app.spec.RemoteConfigSource1
import app.spec.RemoteConfigSource2
import app.spec.RemoteConfigSource3
import app.spec.RemoteConfigSource4
import app.spec.RemoteConfigSource7
import app.spec.RemoteFeatureConfig
import app.spec.RemoteFlagsConfig
import app.spec.RemoteOptionsConfig
import app.spec.RemoteSettingsConfig
import app.spec.RemoteTogglesConfig
import app.spec.RemoteOrderable
import app.spec.RemoteValidatable
import app.spec.Validatable
import app.ui.loader.ScreenLoader
import app.ui.loader.ScreenLoaderHolder
import com.jalnerio.features.legal.ui.LegalNavigation
import app.account.deletion.AccountDeletionFailDestination
import app.account.deletion.AccountDeletionFeature
import app.account3.Effect
import app.account3.Reducer
import app.account3.SessionInvalidator
import app.account3.SupportEmailProvider
import app.account4.BaseScreenActivity
import app.account4.BaseScreenFragment
import app.account4.DeleteAccountScreen
import app.account4.DeleteAccountViewModel
import app.designsystem.tokens.ServiceDefinitions
import app.screen.events.ScreenEvent
import entry.ServiceEntry
import address2.AddressNavigation
import app.address.form.AddressFieldMapper as AddressFormFieldsMapper
import app.address.form.AddressFormContract
import app.address.form.AddressFormErrorMapper
import app.address.form.AddressFormInteractor
import app.address.form.GetSelectableCountryAndStatesUseCase
import app.address.form.GetUserAddressUseCase
import app.address.form.SelectableCountryAndStatesUseCaseImpl
import app.address.form.UpdateAddressContract
import app.address.form.UpdateAddressUseCase
import app.address.form.UserAddressUseCaseImpl
import app.address.form2.AddressFormViewModel
import app.address.form2.BaseAddressScreen
import app.address7.AddressFieldMapper as AddressUiMapper
import app.address7.AddressFieldUpdater
import app.address7.BillingSectionFactory
import app.address7.ErrorMessageResolver
import app.analytics.params.SettingsEntry
import app.checkout.switchmap.ScreenEventFactory
import app.defaults3.AutocompleteUseCase
import app.defaults3.AutocompleteUseCaseContract
import address.finder.BrimeTixScreen
import search2.ScreenRoute
import com.jalnerio.data.apis.places.PlacesService
import places.PlacesRepository
import app.markets.MarketCountriesUseCase
import app.di.holder.KoinDefinitionFactory
import defaults.ServiceContract as AutocompleteTermCheck
import app.address.AddressRepository as PrivacySettingsNavigation
import app.consent3.GdprStatusController
import app.consent3.GdprStatusUpdater
import app.consent3.ThirdPartyConsentProvider
import app.consent3.ThirdPartyConsentRepository
import app.contracts.ServiceCallback
import app.gdpr.consent2.EventMarker
import app.gdpr.consent2.GdprPendingThirdPartiesUseCase
import app.gdpr.consent2.PendingThirdPartiesCollector
import app.gdpr.consent2.ThirdPartyStatusHandler
import events.ConsentEventMarker
import privacy.PrivacySettingsViewModel
import privacy.settings.PrivacySettingsContract
import privacy.settings.PrivacySettingsModel
import privacy.settings.PrivacySettingsScreen
import entry.FlowEntry
import accountaddress2.AccountAddressScreen
import address3.AddressType
import address3.CheckoutSource
import app.address.AddressOrigin as AccountAddressOrigin
import app.address5.BaseScreenViewModel as AccountAddressScreenViewModel
import app.address5.AddressFormViewModel as AccountAddressFormViewModel
import checkout.address.AddressRepository as AccountAddressFormSource
import checkout.address.AddressFormInteractor as AccountAddressFormInteractor
import checkout.address.AddressFormErrorHandler
import checkout.address.CountriesRepository
import checkout.address.CountriesRepositoryImpl
import app.loading.LoadStep
import app.loading.AddressStateChecker
import app.loading.AddressLineValidator
import app.loading.PhoneNumberValidator
import app.loading.PostalCodeValidator
import app.buyback3.AddressValidator
import address.UpdateAddressUseCase as AccountUpdateAddress
import address.UpdateAddressUseCase2
import org.koin.core.parameter.parametersOf
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** What sign-in and the account screens resolve. */
@Suppress("UNCHECKED_CAST")
internal val accountScreensModule = module {
    // The log-in and sign-up directions (the account tab's sign-in header, LogInRoute, SignUpRoute and the
    // other screens' log-in prompts): bodies as app/services/shop ModuleDefinitions kinds 7 and 8; Guess:
    // their registrations are lost, factories as the other directions are.
    factory<StudentDiscountFeature> { AuthenticationTrampolineNavigation(androidContext(), AuthMode.LOG_IN) }
    factory<CheckoutFlowDestination> { AuthenticationTrampolineNavigation(androidContext(), AuthMode.SIGN_UP) }

    // The notification settings screen. Its direction (entry.NotificationProvider): the module holder
    // app.flows.SharedStateHolder (app/di KoinModuleBlocks kind 10, body ModuleDefinition kind 6).
    includes(SharedStateHolder.stateFlow)
    // Its view model: body as app/di LostStyle kind 5, resolved as the base that SwitchingProvider kind 20
    // asks for; Guess: the registration is lost (the screen's module, AppModuleSetup kind 6, is).
    viewModel<NotificationScreenViewModel<*, *>> { NotificationSettingsViewModel(get(), get(), get()) }
    // What it reads, as app/di LostKoinModuleBlocks kind 23 registers them (the consent observer a
    // single, the use cases a factory); the use cases' body as app/di2 ModuleDefinition.
    single { NotificationContext(androidContext()) } bind ConsentObserver::class
    factory<NotificationUseCases> { PushNotificationResources(get(), get()) }
    // The same block's notification manager (a single, body app/di ModuleDefinition kind 18), with which the channel
    // registry creates the app's channels when the startup provider starts their components.
    single<NotificationManagerCompat>(definition = ModuleDefinition(18))

    // The app icon picker (the account tab's app icon row, app.inbox AppIconDestination). Its direction:
    // Guess: no registration or construction of AppIconPickerEntry survives, a factory from the journey
    // params the direction passes.
    factory<RequestType> { params -> AppIconPickerEntry(androidContext(), params.get()) }
    // Its view model, resolved by app.talvino ViewModelInitializer kind 12 with the journey params
    // (DispatchThunk 21); Guess: no body survives, built from its constructor.
    viewModel { params -> AppIconViewModel(get(), get(), get(), get(), params.get(), get()) }
    // The icon it saves: as app/di17 DiModuleFactory kind 28 registers it (body shared SharedDefinition 26,
    // bound to its interface); the new-icon use case beside it is in homePageModule.
    factory(definition = SharedDefinition(2, 26) as Definition<PersistAppIconUseCaseImpl>) bind PersistAppIconUseCase::class

    // ---- Sign-in: the session the sign-in starts (ExperimentsRepository's SessionStarter) and the
    // user's details it fetches before it counts the user as signed in. ----
    // Body as app/di7 LostServiceDefinition's last kind; Guess: the registration is lost, a factory.
    factory<SessionStarter> { SignInCoordinator(get(), get(), get(), get(), get()) }
    // Body as app/injection2 DefinitionLambda kind 14; Guess: the registration is lost, a factory,
    // under its class too (RefreshUserWorker, the start's user refresh, asks for the class).
    factory { UserEligibilityValidator(get(), get(), get(), get(), get()) } bind UserEligibilityValidatorContract::class
    // The bank details and the identity documents: singles as app/di17 DiModuleFactory kind 27
    // registers them; bodies as app/config/constants KoinDefinitionDispatcher kinds 16 and 17 (the
    // identity repository also bound to the interface the validator asks for).
    single<ConfigRepository> { WalletRepositoryImpl(get(), get()) }
    single { ReassuranceRepositoryImpl(get(), get()) } bind ReassuranceRepository::class
    // Their sources: the banking service and the remote wallet, bodies as app/services/shop
    // ModuleDefinitions kinds 19 and 22, and the documents' remote repository, kind 20 (Guess: their
    // registrations are lost; the service a single, as the user service is); the local wallet, body as
    // app/di8 LostDefinitionFactory kind 3, and the local documents (Guess: no body survives, from its
    // constructor), factories over their DAOs as app/di/modules2 ModuleRegistrar registers them
    // (AppDatabaseProvider 9 and 10).
    single { KoinHolder.resolveService().create(UserBankingService::class.java) }
    factory<WalletRemoteSource> { WalletRepository(get()) }
    factory { IdentityDocumentsRepository(get()) }
    factory<UserLocalSource> { UserProfileSaver(get(), get()) }
    factory { LocalDataSource(get(), get()) }
    factory(definition = AppDatabaseProvider(9) as Definition<WalletDao>)
    factory(definition = AppDatabaseProvider(10) as Definition<IdentityDocumentDao>)
    // The addresses: body as app/di/factories DependencyFactories' last kind (its second argument, named
    // UserRepository there, is the local address source); Guess: the registration is lost, a factory.
    // The local source (Guess: written from its caller) over the address DAO as ModuleRegistrar
    // registers it (AppDatabaseProvider 7).
    factory<AddressRepository> { AddressRepositoryImpl(get(), get(), get()) }
    factory { UserAddressLocalDataSource(get(), get()) }
    factory(definition = AppDatabaseProvider(7) as Definition<AddressDao>)
    // ---- end of sign-in ----

    // The profile screen (the account tab's profile row, account.items.Profile): its direction and its
    // view model, factories as app/di17 DiModuleFactory kind 29 registers them (bodies as app/config/
    // constants KoinDefinitionDispatcher kinds 20 and 21); the flags that show its identity and
    // banking rows, factories as app/di KoinModuleBlocks kind 9 registers them.
    factory { ProfileEntry(androidContext()) }
    factory<BaseProfileViewModel> { ProfileViewModel(get<Resources>(), get(), get(), get(), get()) }
    factory { FeatureFlagsSnapshot(get(), get(), get()) }
    factory { FeatureFlagsBundle(get(), get(), get()) }
    // The identity row's direction (AddressRepositoryHolder, whose IdentityDocumentsEntry is this
    // OfferEventP) with the profile's IdentityDocumentsParams: a factory as app/di17 DiModuleFactory
    // kind 15 registers it, body as app/config/constants KoinDefinitionDispatcher kind 4.
    factory<OfferEventP> { params -> BelvoZaActivityNav(androidContext(), params.get()) }
    // What the identity screen's view model (UserDocumentsViewModel, app/util/lazyinit DefinitionLambda
    // kind 21, which BelvoZaModules loads) reads the documents with: a factory as app/di22
    // ServiceDefinitions registers it (Guess: that body builds another form of the class; this one
    // takes the identity repository, ReassuranceRepositoryImpl above).
    factory { app.identity4.IdentityStatusFetcher(get()) }
    // What the identity upload step saves the documents with (IdentityDocumentsCoordinator, app/util/
    // lazyinit DefinitionLambda kind 26): a factory as app/di22 ServiceDefinitions registers it (Guess: that
    // body builds another form of the class; this one takes the identity repository, as the fetcher above).
    factory<app.identity4.SaveIdentityDocumentsUseCase> { app.identity4.ImageRequestBuilder(get()) }

    // The contact preferences screen (the profile's contact preferences row posts OrderServiceHolder,
    // the OrderEntry): its direction, its view model and what the view model reads, bodies as
    // di/modules LostDefinitionFactory kinds 12 to 16 (the newsletter repository is
    // AnalyticsCollectorModule's single). Guess: their registrations are lost, factories (the view
    // model a viewModel, as DispatchLambda 26 resolves it).
    factory<OrderEntry> { AccountPreferencesDependencies(androidContext()) }
    factory<PreferencesSource> { PreferencesRepositoryImpl(get()) }
    factory { ConsentUpdater(get()) }
    factory { PreferencesResources(get()) }
    viewModel<PreferencesScreenViewModel> { NewsletterPreferencesViewModel(get(), get(), get(), get(), get()) }

    // The student offer screen (the account tab's student offer row posts account.items.Suspension,
    // whose SuspendAction this is; the studentDiscount deep link resolves to it too): bodies as
    // app/injection2 DefinitionLambda kinds 4, 6 and 7 (its view model, and the page address the
    // view model builds). Guess: their registrations are lost; factories, the view model a viewModel.
    // Guess: the screen hands its intent extras, which the direction fills with nothing; the origin
    // is then the account tab's, where Suspension's route puts the direction.
    factory<SuspendAction> { RendaViaNavigationFeature(androidContext()) }
    viewModel<BaseRendaViaViewModel> { params ->
        RendaViaViewModel(get(), get(), get(), get(), params.getOrNull<ParcelableState>() ?: MainTab.MY_ACCOUNT)
    }
    factory<DiscountUrlSource> { StudentDiscountUrlProvider(get(), get()) }
    // The student offer's web page, which the offer card's direction (RendaViaWebNavigation) resolves with
    // its page's params, and the web dialog's view model: bodies as app/injection2 DefinitionLambda kinds 5
    // and 8. Guess: their registrations are lost; a factory, the view model a viewModel (the dialog resolves
    // it by stateViewModel).
    factory<RendaViaWebDirection> { (params: RendaViaWebParams) -> RendaViaWebNavigationImpl(params) }
    viewModel<RendaViaWebViewModel> { RendaViaConfirmViewModel() }

    // The personal information screen (the profile's personal info row posts PaymentServiceHolder,
    // the PaymentEntry): its direction and its view model, bodies as app/cache6 DefinitionDispatcher
    // kinds 1 and 3, registered as app/di16 LostDependencyModuleLambda kind 18 does (factories; the
    // view model a viewModel, as the screen resolves it by viewModel()).
    factory<PaymentEntry> { AccountInformationNavigator(androidContext()) }
    viewModel<BaseFormViewModel> { PersonalInfoViewModel(get(), get(), get()) }
    // Guess: no body or registration of the use case survives; a factory from its constructor.
    factory<PersonalInfoUseCase> { PersonalInfoUseCaseImpl(get()) }
    // The phone field's number helper (PhoneNumberTextInputLayout injects it). Guess: no body or
    // registration survives; a single from its constructor's default.
    single { PhoneUtils() }

    // The legal screen (the account tab's legal row posts account.items.Service, the ServiceContract).
    // Its direction: Guess: no body survives (the class is written), a factory as app/di/modules2
    // ModuleRegistrar.registerFeatures registers the ServiceContract.
    factory<LegalEntry> { LegalNavigation(androidContext()) }
    // Its view model, body as app/shared/pricelazy LostServiceDefinitions kind 25 (a viewModel, as
    // the screen resolves it); the documents it lists, body as app/di7 LostServiceDefinition kind
    // 22, registered as ModuleRegistrar does (a factory, bound to SuspendStep), with the two checks
    // it reads as ModuleRegistrar registers them; the documents' addresses, body as di2
    // LostDependencyDefinition kind 24 (Guess: its registration is lost, a factory).
    viewModel<BaseLegalViewModel> { LegalViewModel(get(), get(), get()) }
    factory<SuspendStep> {
        LegalItemsProvider(get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory<Orderable> { RemoteOrderable(get()) }
    factory<Validatable> { RemoteValidatable(get()) }
    // Its other checks (legal mentions, other legal information, terms of sale and of service,
    // warranty). Guess: no body or registration survives; factories over the remote flags as the
    // two above.
    factory<RemoteConfigSource1> { RemoteFeatureConfig(get()) }
    factory<RemoteConfigSource2> { RemoteFlagsConfig(get()) }
    factory<RemoteConfigSource3> { RemoteOptionsConfig(get()) }
    factory<RemoteConfigSource4> { RemoteSettingsConfig(get()) }
    factory<RemoteConfigSource7> { RemoteTogglesConfig(get()) }
    factory<ScreenLoaderHolder> { ScreenLoader(get(), get(), get()) }

    // Account deletion (the profile's delete row posts app.account.injection.ProfileServiceHolder, the
    // ServiceEntry): its direction, body as app/di8 LostDefinitionFactory kind 6 (Guess: the
    // registration is lost, a factory as the profile's other directions); the sheet's view model, body
    // as kind 10 (AccountSupportScreen there, this DeleteAccountViewModel), a viewModel resolved as
    // BaseScreenFragment, as app/di/viewmodel LostViewModelLambda kind 9 resolves it for the sheet;
    // the deletion it runs, body as kind 8, a factory as app/config7 LostDiModuleInitializer's listing
    // module registers the Reducer.
    factory<ServiceEntry> { AccountDeletionFeature() }
    viewModel<BaseScreenFragment> { DeleteAccountViewModel(get(), get(), get(), get()) }
    factory<Reducer> { SessionInvalidator(get(), get()) }
    // Its failure screen (a functional refusal of the deletion opens AccountDeletionFailActivity through
    // AccountDeletionFailDestinationProxy): the direction, body as LostDefinitionFactory kind 7 (Guess:
    // the registration is lost, a factory, asked for by its own type); the screen's view model, body as
    // kind 11, a viewModel resolved as its base BaseScreenActivity (Guess: the registration is lost);
    // the legal team's address it writes to, body as kind 9, a factory as LostDiModuleInitializer's
    // listing module registers the Effect; the email direction it posts (EmailAppDestination), a
    // factory as app/di3 DiModuleInit registers it (body app/designsystem/tokens ServiceDefinitions 11).
    factory { AccountDeletionFailDestination(androidContext()) }
    viewModel<BaseScreenActivity> { DeleteAccountScreen(get(), get(), get(), get()) }
    factory<Effect> { SupportEmailProvider(get()) }
    factory<ScreenEvent> { ServiceDefinitions(11).invoke(this, it) as ScreenEvent }

    // The address form (the profile's shipping and billing rows, with the revamped address form
    // flag on, post ShippingSettingsHolder and BillingSettingsHolder, the SettingsEntry with their
    // FeatureParams). Its direction: as app/config7 LostDiModuleInitializer kind 15 registers the
    // address navigation (a factory; its body, BuilderBlock 28, is lost: from the class's
    // constructor, with the holders' params).
    factory<SettingsEntry> { params -> AddressNavigation(androidContext(), params.get()) }
    // Its view model, resolved by app.talvino ViewModelInitializer kind 1 as BaseAddressScreen with
    // the params' type, origin and feature code (DispatchingFunction0 7): a viewModel as app/state2
    // ModuleFactory's addressFormModule registers it (its constructor's arguments in order).
    viewModel<BaseAddressScreen> { params ->
        AddressFormViewModel(
            params.get(), params.get(), params.get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(),
        )
    }
    // What it is built from. Guess: no body or registration of these survives in this version
    // (addressFormModule's are another version's classes); factories from their constructors.
    factory<AddressFormContract> { AddressFormInteractor(get(), get(), get(), get(), get()) }
    factory<GetUserAddressUseCase> { UserAddressUseCaseImpl(get()) }
    factory<GetSelectableCountryAndStatesUseCase> { SelectableCountryAndStatesUseCaseImpl(get(), get()) }
    factory { AddressFormFieldsMapper(get()) }
    factory { AddressUiMapper(get()) }
    factory { ErrorMessageResolver(get()) }
    factory { BillingSectionFactory() }
    factory { AddressFieldUpdater }
    // The save: Guess (no registration survives), a factory over the error mapper object.
    factory<UpdateAddressContract> { UpdateAddressUseCase(get(), AddressFormErrorMapper, get()) }
    // The market's countries that the form's country list offers: body as app/shared/pricelazy
    // LostServiceDefinitions kind 2 (Guess: its registration is lost, a factory).
    factory { MarketCountriesUseCase(get(), get()) }
    // The address finder's use case: body as app/di7 LostServiceDefinition kind 27 (Guess: its
    // registration is lost, a factory).
    factory<AutocompleteUseCaseContract> { AutocompleteUseCase(get(), get()) }
    // The finder it opens (term, country code, origin, by position): body as app/shared/pricelazy
    // LostServiceDefinitions kind 8 (Guess: its registration is lost, a factory).
    factory<ScreenRoute> { p -> BrimeTixScreen(androidContext(), p.elementAt(0, String::class), p.elementAt(1, String::class), p.elementAt(2, CheckoutSource::class)) }
    // Its lookups: bodies as app/shared3 LostModuleDefinitions kinds 7 and 8 (Guess: the registrations
    // are lost; the service a single, as the other services are, and the repository one too: the search's
    // and the details' use cases share the session token it holds, as the first commit's DataRepository does).
    single { KoinHolder.resolveService().create(PlacesService::class.java) }
    single { PlacesRepository(get()) }
    // Its term length check, as app/di3 DiModuleInit registers it (body app/di/holder
    // KoinDefinitionFactory kind 4); that module is not in appModule.
    factory<AutocompleteTermCheck> { KoinDefinitionFactory(4).invoke(this, it) as AutocompleteTermCheck }
    // Guess: nothing implements the screen event factory (the view model picks its events itself
    // and never calls it); an empty one.
    factory<ScreenEventFactory> { object : ScreenEventFactory {} }

    // The address book with the revamped address form flag off (its default): the profile's shipping
    // and billing rows post ShippingFlowHolder and BillingFlowHolder, the FlowEntry with their
    // EntryParams. Its direction, the screen's view model and the form's interactor: bodies as
    // app/injection2 DefinitionLambda kinds 18 to 20 (that group stays out, another version's in its
    // other kinds; kind 19 names the view model's parameters EntryParams, AddressType and
    // CheckoutSource, where AccountAddressActivity passes the type, origin and feature code,
    // AccountAddressLazyProvider index 3). Guess: their registrations are lost; factories, the view
    // model a viewModel resolved as BaseScreenViewModel, as app/di/viewmodel LostViewModelLambda kind
    // 10 resolves it for the screen.
    factory<FlowEntry> { params -> AccountAddressScreen(androidContext(), params.get()) }
    viewModel<AccountAddressScreenViewModel> { params ->
        val (type: AddressType, origin: AccountAddressOrigin, source: CheckoutSource) = params
        AccountAddressFormViewModel(
            get(), get { parametersOf(type, origin) }, type, origin, source, get(), get(), get(),
        )
    }
    factory<AccountAddressFormSource> { params ->
        AccountAddressFormInteractor(
            params.component1(), params.component2(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // What the interactor is built from. The countries, as app/di KoinModuleBlocks kind 11 registers
    // them (body as DefinitionLambda kind 21); the states source, the state check and the phone
    // check, factories as app/di3 DiModuleInit kind 11 registers them (bodies app/di/holder
    // KoinDefinitionFactory kinds 1 and 3, app/designsystem/tokens ServiceDefinitions kind 18); the
    // save, body as app/store KoinDefinitionInvoker kind 5 (UpdateAddressUseCase2 is its
    // UpdateAddressUseCase), and the address checks, body as app/di LostStyle kind 22 (Guess: their
    // registrations are lost, factories). Guess: the address line and postal code checks have no
    // body or registration (the postal code check is an object); factories.
    factory<CountriesRepository> { CountriesRepositoryImpl(get(), get()) }
    factory<LoadStep> { KoinDefinitionFactory(1).invoke(this, it) as LoadStep }
    factory<AddressStateChecker> { KoinDefinitionFactory(3).invoke(this, it) as AddressStateChecker }
    factory<PhoneNumberValidator> { ServiceDefinitions(18).invoke(this, it) as PhoneNumberValidator }
    factory<AccountUpdateAddress> { UpdateAddressUseCase2(get()) }
    factory { AddressValidator(get(), get(), get(), get()) }
    factory { AddressLineValidator() }
    factory { PostalCodeValidator }
    // Guess: nothing implements the view model's save error handler (it maps the save's errors
    // itself, AddressUpdateCollector, and never calls it); an empty one.
    factory<AddressFormErrorHandler> { object : AddressFormErrorHandler {} }
    // The phone field's formatter asks Koin for the phone number library (PhoneNumberFormattingWatcher).
    // Guess: its registration is lost; a single of the library's instance, the one
    // app/ui/feedback LazyDependencyFactory kind 5 gives.
    single { PhoneNumberUtil.getInstance() }

    // The privacy settings screen (the account tab's privacy row posts account.items.Privacy, the
    // ServiceCallback, with its SaveButtonParams). Its direction: body as app/shared/pricelazy
    // LostServiceDefinitions kind 21, a factory as app/di/modules2 ModuleRegistrar.registerFeatures
    // registers it.
    factory<ServiceCallback> { params -> PrivacySettingsNavigation(androidContext(), params.get()) }
    // Its view model: body as LostServiceDefinitions kind 26 (ModuleRegistrar registers it as
    // privacy.ShippingUiState), a viewModel as app/di/viewmodel LostViewModelLambda kind 16 resolves
    // it, with the screen's SaveButtonParams.
    viewModel<PrivacySettingsViewModel> { params ->
        PrivacySettingsScreen(get(), get(), get(), get(), get(), params.get(), get(), get())
    }
    // Its rows' model: body as LostServiceDefinitions kind 24, a factory as ModuleRegistrar registers it.
    factory<PrivacySettingsContract> { PrivacySettingsModel(get()) }
    // The consents it lists: body as app/di7 LostServiceDefinition kind 23 (its collector is
    // LauncherStartModule's PendingThirdPartiesCollector, a GdprPendingThirdPartiesUseCase); Guess:
    // the registration is lost, a factory.
    factory<ThirdPartyConsentRepository> {
        ThirdPartyConsentProvider(get<PendingThirdPartiesCollector>() as GdprPendingThirdPartiesUseCase)
    }
    // Its save: body as LostServiceDefinitions kind 23 over StartScreensModule's status handler (the
    // ReducerMarker OptInApplier casts to it); a factory as ModuleRegistrar registers the kind.
    factory<GdprStatusUpdater> { GdprStatusController(get<ThirdPartyStatusHandler>()) }
    // The footer's PDF address: a factory bound to EventMarker as app/config7 DiModuleInitializer
    // registers the ConsentEventMarker. Guess: its body (factories.FactoryBlock kind 10) is lost; an
    // empty marker, whose address is EventMarker's none.
    factory<EventMarker> { object : ConsentEventMarker {} }
}
