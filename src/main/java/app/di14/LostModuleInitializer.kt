/*
 * Fills a Koin module, a feature map or a Koin application, depending on the id fixed at
 * construction. invoke casts its single argument to the type that the id expects and adds
 * definitions through Koin's DSL. Each get() inside a definition resolves a constructor argument
 * by its type when the object is later requested, not when the module is filled. Every branch
 * returns Unit, and id 27 routes through a private helper that registers a fixed set of
 * definitions the same way.
 */
package app.di14

import app.account.AccountMenuMapper
import app.account.AccountTracker
import app.account.AccountViewModel
import app.authdi.authModule
import app.authsession.AuthSessionManager
import app.cart.CartItemMapper
import app.cart.CartViewModel
import app.cartsummary.CartSummaryViewModel
import app.community.communityModules
import app.communitycache.CommunityCache
import app.communitycache.CommunityCacheImpl
import app.communityprofile.CommunityProfileRepository
import app.communityprofile.CommunityProfileRepositoryImpl
import app.communityprofileui.ProfileActivityMapper
import app.communityprofileui.ProfileHeaderMapper
import app.communitysession.CommunitySession
import app.communitysession.CommunitySessionImpl
import app.config.ExperimentsStore
import app.config.ExperimentsStoreImpl
import app.config.LocalConfig
import app.config.LocalConfigImpl
import app.config.RemoteConfig
import app.config.RemoteConfigImpl
import app.configui.ConfigViewModel
import app.configui.DebugConfigViewModel
import app.consent.ConsentStore
import app.consent.ConsentStoreImpl
import app.contact.ContactFormViewModel
import app.featurekeys.Feature
import app.features.putFeature
import app.help.HelpCenterViewModel
import app.imagepicker.ImagePickerViewModel
import app.login.LoginRepository
import app.login.LoginViewModel
import app.network.HttpClientProvider
import app.notificationspermission.NotificationPermissionManager
import app.notificationsrepo.NotificationRepository
import app.notificationsrepo.NotificationRepositoryImpl
import app.notificationsui.NotificationSettingsViewModel
import app.orderhistory.OrderDetailViewModel
import app.ordersapi.OrderDetailsUseCase
import app.payment.PaymentMethodsViewModel
import app.paymentform.PaymentFormViewModel
import app.reviews.ReviewFormatter
import app.reviews.ReviewSummaryMapper
import app.reviews.ReviewsMapper
import app.reviews.ReviewsTracker
import app.reviews.ReviewsViewModel
import app.serialization.JsonProvider
import app.support.SupportViewModel
import app.tokens.TokenStorage
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Kinds 0, 5 to 9, 12, 17 to 20, 24 to 28 and the default branch of the R8-merged lambda group
 * app.di14.ModuleInitializer, moved out of it with their bodies unchanged (first-commit text; 27 with
 * its helper registerSingletonDefinitions): Koin modules and feature-map tags that no file builds.
 * Files build this group only with kinds 1 to 4, 10, 11, 13 to 16 and 21 to 23 (the module holders
 * in palette, spacing, service, productpage, provider2, shared2, app.config10, app.config16,
 * app.device5 and app.checkout); the ModuleInitializer(n) of the other holders are the groups of
 * app.di5 and app.di.cart. Kept out of the build.
 * Guess: they are app lambdas (their bodies name app classes only), so they stand here and not in a
 * Library part.
 */
class LostModuleInitializer(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Adds five single definitions and one factory to the module. A single is created once per
     * Koin container on first request and then shared, while LoginViewModel is rebuilt on each
     * request. Returns Unit so that invoke can pass its result straight through.
     */
    private fun registerSingletonDefinitions(o: Any?): Any? {
        with(o as Module) {
            single { HttpClientProvider(get()) }
            single { JsonProvider(get()) }
            single { TokenStorage(get()) }
            single { AuthSessionManager(get()) }
            single { LoginRepository(get()) }
            factory { LoginViewModel(get()) }
        }
        return Unit
    }

    override fun invoke(o: Any?): Any? {
        // The id selects the target type: 6 and 12 expect a mutable string-keyed map, 26 expects a
        // KoinApplication, and all others expect a Module. Passing another type makes the cast
        // throw ClassCastException before anything is registered.
        when (id) {
            0 -> {
                with(o as Module) {
                    factory { AppLaunchHandler(get()) }
                }
                return Unit
            }
            5 -> {
                with(o as Module) {
                    factory { HelpCenterViewModel(get()) }
                }
                return Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (o as MutableMap<String, Any?>).putFeature(Feature.SEARCH_RECO)
                return Unit
            }
            7 -> {
                with(o as Module) {
                    // singleOf with a constructor reference resolves every ConsentStoreImpl
                    // constructor parameter from the container. bind makes the one shared instance
                    // resolvable as ConsentStore as well.
                    singleOf(::ConsentStoreImpl) bind ConsentStore::class
                }
                return Unit
            }
            8 -> {
                with(o as Module) {
                    factory { ReviewsViewModel(get()) }
                    factory { ReviewsMapper(get()) }
                    factory { ReviewFormatter(get()) }
                    factory { ReviewSummaryMapper(get()) }
                    factory { ReviewsTracker(get()) }
                }
                return Unit
            }
            9 -> {
                with(o as Module) {
                    factory { AccountViewModel(get()) }
                    factory { AccountMenuMapper(get()) }
                    factory { AccountTracker(get()) }
                }
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (o as MutableMap<String, Any?>).putFeature(Feature.COMMUNITY)
                return Unit
            }
            17 -> {
                with(o as Module) {
                    factory { PaymentMethodsViewModel(get()) }
                    factory { PaymentFormViewModel(get()) }
                }
                return Unit
            }
            18 -> {
                with(o as Module) {
                    // Mixes factories, which build a new object per request, with two singles that
                    // are shared. includes adds communityModules to this module, so loading this
                    // module loads those too.
                    factoryOf(::CommunityProfileRepositoryImpl) bind CommunityProfileRepository::class
                    factoryOf(::ProfileHeaderMapper)
                    factoryOf(::ProfileActivityMapper)
                    singleOf(::CommunityCacheImpl) bind CommunityCache::class
                    singleOf(::CommunitySessionImpl) bind CommunitySession::class
                    includes(communityModules)
                }
                return Unit
            }
            19 -> {
                with(o as Module) {
                    factory { ImagePickerViewModel(get()) }
                }
                return Unit
            }
            20 -> {
                with(o as Module) {
                    // The three config stores are singles bound to their interfaces, while the two
                    // view models are factories built anew per request.
                    singleOf(::RemoteConfigImpl) bind RemoteConfig::class
                    singleOf(::LocalConfigImpl) bind LocalConfig::class
                    singleOf(::ExperimentsStoreImpl) bind ExperimentsStore::class
                    factory { ConfigViewModel(get()) }
                    factory { DebugConfigViewModel(get()) }
                }
                return Unit
            }
            24 -> {
                with(o as Module) {
                    factory { SupportViewModel(get()) }
                    factory { ContactFormViewModel(get()) }
                }
                return Unit
            }
            25 -> {
                with(o as Module) {
                    factoryOf(::NotificationRepositoryImpl) bind NotificationRepository::class
                    // NotificationPermissionManager is a single while the repository and the view
                    // model are factories, so all requests share one manager.
                    single { NotificationPermissionManager(get()) }
                    factory { NotificationSettingsViewModel(get()) }
                }
                return Unit
            }
            26 -> {
                (o as KoinApplication).modules(authModule)
                return Unit
            }
            // id 27's registrations live in registerSingletonDefinitions, and its Unit result is
            // returned as is.
            27 -> return registerSingletonDefinitions(o)
            28 -> {
                with(o as Module) {
                    factory { OrderDetailsUseCase(get()) }
                    factory { CartViewModel(get()) }
                    factory { CartItemMapper(get()) }
                    factory { CartSummaryViewModel(get()) }
                }
                return Unit
            }
            else -> {
                // Any id not listed above, such as 1, 13 or -5, lands here and registers
                // OrderDetailViewModel, so an unlisted id never throws in this class.
                with(o as Module) {
                    factory { OrderDetailViewModel(get()) }
                }
                return Unit
            }
        }
    }
}
