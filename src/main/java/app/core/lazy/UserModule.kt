package app.core.lazy

import app.auth.di.AuthHolder
import app.auth.flow.AuthManager
import app.auth2.TokenRefresher
import app.alert.store.AlertDao
import app.cart.repository.CartRepository
import app.cart2.CartCountryRepository
import app.di14.PriceDropRepository
import app.cookies.CookieManagerProvider
import app.crm.CrmRepository
import app.crm.NewsletterMapper
import app.deferred.DeferredConfig
import app.di11.AppDatabaseProvider
import app.feature.flow.BillingPreferences
import app.flow5.UserRefreshContract
import app.flow5.UserSessionRefresher
import app.review2.KoinHolder
import app.search.room.LoggedInUserDao
import app.user.UserRepository
import app.user.coroutines.OrderLinesRepository
import app.user.coroutines.SelectedActionFinder
import auth2.AuthTokenManager
import auth2.AuthenticationRepository
import com.jalnerio.data.apis.melrodex.MelroDexService
import com.jalnerio.data.apis.cart.CartService
import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import app.cart.json.QuantityValueAdapter
import app.orders2.FulfilmentType
import app.orders2.InsuranceFormType
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.jalnerio.data.apis.crm.CrmService
import com.jalnerio.data.apis.user.UserService
import di.modules.DefinitionFactory
import mapping.OrderLineResponseMapper
import dao.DatabaseDaos
import app.search.mapping.FavoritesLocalDataSource
import app.search.mapping.LocalItemMapper
import app.search.mapping.LocalRepository
import app.search.mapping.ResultMapper
import favorites.FavoriteDaoHolder
import shared.SharedDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import local.PriceDropLocalDataSource
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pricedrop.PriceDropAlertRepository

/**
 * The user, session and CRM repositories that the start reaches (the user repository, the
 * newsletters, the access token and the shared client's token refresher with the logout it calls),
 * and what they are built from. Lines without a surviving
 * registration are written from the bodies named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val userModule = module {
    // The profile service and its remote source (app.config7 DiModuleInitializer kind 2).
    includes(DeferredConfig.config)

    // The session: body as app/store KoinDefinitionInvoker kind 26; the registration is lost.
    single { AuthHolder(get()) }
    // Body as app/di12 ModuleDefinitions kind 12, the repository's one implementation; the
    // registration is lost. A single, so every holder sees the same token state.
    single<AuthenticationRepository> { AuthTokenManager(get()) }
    // Body as di/modules LostDefinitionFactory kind 10 (the object itself, given the application
    // context); the registration is lost.
    single { AuthManager.apply { appContext = androidContext().applicationContext } }
    // The shared client's token refresher, as app/di5 LostModuleInitializer kind 23 registers it (a
    // single); body as di/modules DefinitionFactory kind 7.
    single<TokenRefresher> { DefinitionFactory(7).invoke(this, it) as TokenRefresher }
    // The logout it calls on a failed refresh: the contract's one implementation, as app/di12
    // ModuleDefinitions kind 0 builds it (another version's constructor); the registration is lost.
    // Guess: a factory, as the use cases are.
    factory<UserRefreshContract> { UserSessionRefresher(get(), get(), get(), get(), get(), get()) }
    // What the logout clears. The price-drop alerts: the service and its remote repository as app/di16
    // LostDependencyModuleLambda kind 11 registers them (service single, repository factory), bodies
    // app/shared3 LostModuleDefinitions kinds 23 and 24 (the service from the shared Retrofit).
    single { KoinHolder.resolveService().create(MelroDexService::class.java) }
    factory<pricedrop.PriceDropRepository> { PriceDropAlertRepository(get()) }
    // Body as app/store KoinDefinitionInvoker kind 4; Guess: the registration is lost, a factory as
    // the remote one.
    factory { PriceDropRepository(get(), get()) }
    // Guess: nothing registers or builds the local alerts; from its constructor, over the alerts DAO
    // as app/di/modules2 ModuleRegistrar registers it (a factory).
    factory { PriceDropLocalDataSource(get()) }
    factory(definition = AppDatabaseProvider(2) as Definition<AlertDao>)
    // The cart: as app/di16 LostDependencyModuleLambda registers it (a single); body as app/cache6
    // DefinitionDispatcher kind 11.
    single { CartRepository(get(), get(), get()) }
    // Its service as app/di17 DiModuleFactory kind 17 registers it (a single), body as
    // app/config/constants KoinDefinitionDispatcher kind 14; its supported countries as app/di15
    // KoinModuleBlock kind 15 registers them (a factory; another version's constructor), over the
    // DAO as app/di/modules2 ModuleRegistrar registers it (a factory).
    single { KoinHolder.resolveService().create(CartService::class.java) }
    // A quantity change's action goes as its value ("update", "delete"): the same di17 block registers
    // it, body kind 21 (QuantityValueAdapter). Guess: that registration is lost here; it joins the
    // adapters that the app's Moshi is built with, as PaymentModule's do.
    app.json.AdapterRegistry.register(UpdateProductQuantityRequest.Action::class.java) { QuantityValueAdapter(it) }
    // The cart's form type and option type, as the same block registers them (bodies kinds 18 and 20):
    // a value this version does not know reads as NONE or UNKOWN instead of failing the whole cart.
    app.json.AdapterRegistry.register(InsuranceFormType::class.java) {
        EnumJsonAdapter.create(InsuranceFormType::class.java).withUnknownFallback(InsuranceFormType.NONE)
    }
    app.json.AdapterRegistry.register(FulfilmentType::class.java) {
        EnumJsonAdapter.create(FulfilmentType::class.java).withUnknownFallback(FulfilmentType.UNKOWN)
    }
    factory { CartCountryRepository(get()) }
    factory(definition = AppDatabaseProvider(3) as Definition<DatabaseDaos>)
    // The favourites' local copy, as app/di17 DiModuleFactory kind 9 registers it (factories; bodies
    // shared SharedDefinition kinds 21 and 22); its DAO as app/di/modules2 ModuleRegistrar registers it
    // (a factory). The favourites repository the logout clears is productModule's FavoritesRepositoryImpl.
    factory(definition = SharedDefinition(2, 21) as Definition<LocalItemMapper>) bind ResultMapper::class
    factory(definition = SharedDefinition(2, 22) as Definition<LocalRepository>) bind FavoritesLocalDataSource::class
    factory(definition = AppDatabaseProvider(0) as Definition<FavoriteDaoHolder>)

    // The user's services and order lines, as app/di/modules LostModuleSetup kind 25 registers them
    // (service single, repository factory); bodies app/services/shop ModuleDefinitions kinds 18 and
    // 21, the service from the shared Retrofit (their lost holder network.ServiceModule).
    single { KoinHolder.resolveService().create(UserService::class.java) }
    factory { OrderLinesRepository(get(), OrderLineResponseMapper(), SelectedActionFinder()) }
    // The logged-in user in the database: body as app/di8 LostDefinitionFactory kind 1; the
    // registration is lost.
    single { UserRepository(get(), get()) }
    // As app/di/modules2 ModuleRegistrar kind 28 registers it (a factory over the AppDatabase single).
    factory(definition = AppDatabaseProvider(8) as Definition<LoggedInUserDao>)
    // As app/config7 LostDiModuleInitializer kind 18 registers it (a factory); body as app/di8
    // LostDefinitionFactory kind 5.
    factory { BillingPreferences(androidContext()) }
    // Body as app/di12 ModuleDefinitions kind 21 (CrashReporter, its lost name); the registration
    // is lost.
    single { CookieManagerProvider() }

    // The newsletters: bodies as app/di/definitions DefinitionDispatcher kinds 18 to 20 (the
    // service from the shared Retrofit, as its lost holder client.KoinHolder gave it); the
    // registrations are lost.
    single { KoinHolder.resolveService().create(CrmService::class.java) }
    single { CrmRepository(get()) }
    // Guess: the registration is lost; a factory, as app/di/modules2 ModuleRegistrar registers the
    // other mappers (CartItemMapper).
    factory { NewsletterMapper() }
}
