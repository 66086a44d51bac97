package app.core.lazy

import app.auth.di.AuthHolder
import app.auth.flow.AuthManager
import app.cookies.CookieManagerProvider
import app.crm.CrmRepository
import app.crm.NewsletterMapper
import app.deferred.DeferredConfig
import app.di11.AppDatabaseProvider
import app.feature.flow.BillingPreferences
import app.review2.KoinHolder
import app.search.room.LoggedInUserDao
import app.user.UserRepository
import app.user.coroutines.OrderLinesRepository
import app.user.coroutines.SelectedActionFinder
import auth2.AuthTokenManager
import auth2.AuthenticationRepository
import com.jalnerio.data.apis.crm.CrmService
import com.jalnerio.data.apis.user.UserService
import mapping.OrderLineResponseMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * The user, session and CRM repositories that the start reaches (the user repository, the
 * newsletters and the access token), and what they are built from. Lines without a surviving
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
