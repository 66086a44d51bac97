package app.core.lazy

import analytics.events2.InAppMessageManager
import android.content.Context
import app.analytics6.AnalyticsDestination
import app.braze.BrazeConsent
import app.braze.config.BrazeConfiguration
import app.braze2.BrazeAnalytics
import app.braze2.BrazeGdprHandler
import app.consent2.ConsentManager
import app.coroutine8.GdprRepository
import app.database.EncryptedOpenHelperFactory
import app.database.PassphrasePreferences
import app.device.DeviceNameFormatter
import app.di11.AppDatabaseProvider
import app.di6.DefinitionDispatcher
import app.encoding.XorDecoder
import app.gdpr.consent.GdprConsentStore
import app.gdpr.consent2.MarketsConsentSkipCheck
import app.gdpr.consent2.ShouldSkipGdprConsentUseCase
import app.providers.ProviderHolder
import app.serialization4.AltCodecHolder
import app.shared.pricelazy.ServiceDefinitions
import com.jalnerio.R
import com.jalnerio.data.local.database.room.AppDatabase
import gdprstorage.ConsentRemoteSource
import gdprstorage.GdprDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The analytics router and what it needs: the module holders that define the router and the
 * dispatchers (their registrations survive there), and the trackers with their consents, whose
 * registrations are lost (app/di5/LostModuleInitializer kind 13 shows them: named singles under
 * the same qualifiers, the bodies at the same ids of app.di6.DefinitionDispatcher). The Braze,
 * Firebase and Amplitude trackers build in this version; Firebase's and Amplitude's run (see
 * DefinitionDispatcher 22: Braze's start, with no API key, would disable its SDK), the others stay out.
 */
@Suppress("UNCHECKED_CAST")
internal val analyticsRouterModule = module {
    // The router and the UTM url helpers (app.di16 DependencyModuleLambda kind 12).
    includes(AltCodecHolder.codec)
    // The dispatchers provider, KoinAccess (app.di5 ModuleInitializer kind 27).
    includes(ProviderHolder.DEFAULT_PROVIDER)

    // The Firebase tracker's consents, told apart by qualifier.
    single(named("firebase_analytics_GDPR"), definition = DefinitionDispatcher(10) as Definition<ConsentManager>)
    single(named("firebase_ads_GDPR"), definition = DefinitionDispatcher(11) as Definition<ConsentManager>)
    // The tracker, then the list the router fans out to.
    single(named("firebase_tracker"), definition = DefinitionDispatcher(14) as Definition<InAppMessageManager>)
    // The Amplitude consent and tracker, as app/di5 LostModuleInitializer kind 13 registers them (named
    // singles; the tracker bound to its own type too), with the bodies of app/di6
    // LostDefinitionDispatcher 20 and 21.
    single<ConsentManager>(named("amplitude_GDPR")) { BrazeConsent(get(), get(), androidContext()) }
    single<AnalyticsDestination>(named("amplitude_tracker")) {
        AnalyticsDestination(androidContext(), get<ConsentManager>(named("amplitude_GDPR")))
    } binds arrayOf(InAppMessageManager::class, AnalyticsDestination::class)
    // The Braze consent, configuration and tracker, as app/di5 LostModuleInitializer kind 13 and its
    // kind for id 28 register them (singles), with the bodies of app/di6 LostDefinitionDispatcher 15,
    // 28 and 19. The API key stays hidden: it is decoded from the encoded list the code keeps.
    single<ConsentManager>(named("braze_GDPR")) { BrazeGdprHandler(get(), get(), androidContext()) }
    single {
        val context = get<Context>()
        DeviceNameFormatter.ensureLoaded()
        val apiKey = XorDecoder.decode(listOf<Int>(/* YOUR_ENCODED_API_KEY */), XorDecoder.key)
        // The two drawables are the 24dp and 48dp notification icons, passed in that order after
        // the API key.
        BrazeConfiguration(context, apiKey, R.drawable.ic_notification_icon_24dp, R.drawable.ic_notification_icon_48dp)
    }
    single<InAppMessageManager>(named("braze_tracker")) {
        BrazeAnalytics(get<ConsentManager>(named("braze_GDPR")), get<BrazeConfiguration>())
    }
    single(named("trackers"), definition = DefinitionDispatcher(22) as Definition<List<InAppMessageManager>>)
    // The consents of every tracker, which the GDPR step reads (unqualified, as app/di5 LostModuleInitializer kind 13 shows).
    single(definition = DefinitionDispatcher(13) as Definition<List<ConsentManager>>)

    // What the consents are built from.
    // Body as app/services/shop ModuleDefinitions kind 6; the registration is lost.
    single { GdprConsentStore(get()) }
    // Body as app/config/constants KoinDefinitionDispatcher's gdprRepository; its registration
    // (app/di19 ModuleConfigurator kind 6, which no file builds) is a factory of another version's form.
    factory { GdprRepository(get(), get()) }
    // Body as app/config/constants KoinDefinitionDispatcher's consentRemoteSource; the registration is lost.
    single { ConsentRemoteSource(androidContext()) }
    // As app/di/modules LostModuleSetup kind 6 binds it (a factory), with this version's one
    // implementation, which reads the current market.
    factory<ShouldSkipGdprConsentUseCase> { MarketsConsentSkipCheck(get()) }

    // The database and its consent DAO, as app/di/modules2 ModuleRegistrar kind 28 registers them
    // (its holder app.di11.DatabaseModule does not build: the kind also includes modules that no file
    // holds); the bodies are app/shared/pricelazy ServiceDefinitions 27, 28 and its last branch.
    single(definition = ServiceDefinitions(27) as Definition<AppDatabase>)
    // Guess: the registrations are lost; the passphrase store and the helper factory are singles.
    single(definition = ServiceDefinitions(28) as Definition<PassphrasePreferences>)
    single(definition = ServiceDefinitions(29) as Definition<EncryptedOpenHelperFactory>)
    factory(definition = AppDatabaseProvider(4) as Definition<GdprDao>)
}
