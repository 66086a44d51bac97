package app.core.lazy

import app.cache2.KoinDefinitionDispatcher
import app.database2.DaoHolder
import app.database2.SearchDao
import app.di11.AppDatabaseProvider
import app.featureflags.groups.SearchAndRecoFlagsImpl
import app.flags2.AccountFlags
import app.flags2.AppFlags
import app.flags2.CartFlags
import app.flags2.MobileAppsFlags
import app.flags2.PaymentFlags
import app.flags2.PricingFlagsImpl
import app.flags2.ReviewFlags
import app.pricing.PricingFlags
import app.remoteconfig.CompositeFeatureFlags
import com.algolia.search.model.ApplicationID
import com.jalnerio.BuildConfig
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.ExperimentFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainerImpl
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainerImpl
import feature.flags.FlagsProvider
import feature.flags.FlagsProviderImpl
import flagaccess.FlagsAccessor
import flagaccess.FlagsHolder
import flagapi.AccountFlagsApi
import flagapi.AppFlagsApi
import flagapi.CartFlagsApi
import flagapi.MobileAppsFlagsApi
import flagapi.PaymentFlagsApi
import flags.FlagsRepository
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import preferences.PreferencesStoreImpl
import remoteconfig.PreferencesStore
import remoteconfig.ProductFeatureFlags
import remoteflags.FeatureFlags
import search.SearchHistory
import search.SearchHistoryRepository
import searchdata.SearchClientProvider

/**
 * The remote-flags module: the flag containers, their accessors, the per-area flag groups and the
 * composite over them (app.remoteconfig.CompositeFeatureFlags), the Algolia client provider and the
 * search history.
 * The first commit's registration is lost (app/config7 LostDiModuleInitializer variant 11, another
 * version's names); singles and factories follow it. Bodies: app/cache2 KoinDefinitionDispatcher
 * ids as named; its lost ids (LostKoinDefinitionDispatcher) are written as lambdas.
 */
@Suppress("UNCHECKED_CAST")
internal val flagsModule = module {
    single(definition = KoinDefinitionDispatcher(2, 14) as Definition<DefaultFlagsContainerImpl>) bind DefaultFlagsContainer::class
    single(definition = KoinDefinitionDispatcher(2, 15) as Definition<ExperimentFlagsContainerImpl>) bind ExperimentFlagsContainer::class
    single(definition = KoinDefinitionDispatcher(2, 16) as Definition<OpsFlagsContainerImpl>) bind OpsFlagsContainer::class
    single(definition = KoinDefinitionDispatcher(2, 17) as Definition<RolloutFlagsContainerImpl>) bind RolloutFlagsContainer::class
    single(definition = KoinDefinitionDispatcher(2, 21) as Definition<FlagsHolder>) bind FlagsAccessor::class
    // Id 18's FlagContainers (lost) is FlagsRepository, the four containers that FlagsProviderImpl reads.
    single { FlagsRepository(get(), get(), get(), get()) }
    // Guess: the registration is lost; FlagsProviderImpl is the one FlagsProvider and takes nothing.
    single<FlagsProvider> { FlagsProviderImpl() }

    factory(definition = KoinDefinitionDispatcher(2, 3) as Definition<MobileAppsFlags>) bind MobileAppsFlagsApi::class
    factory(definition = KoinDefinitionDispatcher(2, 4) as Definition<PaymentFlags>) bind PaymentFlagsApi::class
    factory(definition = KoinDefinitionDispatcher(2, 5) as Definition<AppFlags>) bind AppFlagsApi::class
    factory(definition = KoinDefinitionDispatcher(2, 6) as Definition<CartFlags>) bind CartFlagsApi::class
    factory(definition = KoinDefinitionDispatcher(2, 7) as Definition<ReviewFlags>) bind flagapi.RemoteConfig::class
    factory(definition = KoinDefinitionDispatcher(2, 8) as Definition<AccountFlags>) bind AccountFlagsApi::class
    factory(definition = KoinDefinitionDispatcher(2, 10) as Definition<PricingFlagsImpl>) bind PricingFlags::class
    // Id 2 (GeneralFlagsImpl, lost): the buyback group, registered as PreferencesStoreImpl (bj ModuleDefinitions).
    factory { PreferencesStoreImpl(get(), get()) } bind PreferencesStore::class
    // Id 9 (lost name kept).
    factory<ProductFeatureFlags> { SearchAndRecoFlagsImpl(get(), get()) }
    // Id 13: the nine groups as one object, read as either RemoteConfig or as FeatureFlags.
    single(definition = KoinDefinitionDispatcher(2, 13) as Definition<CompositeFeatureFlags>) binds
        arrayOf(app.config.RemoteConfig::class, app.remoteconfig.RemoteConfig::class, FeatureFlags::class)

    // Guess: the registration is lost. The Algolia app id is BuildConfig's; the search API keys are
    // kept hidden, so none is handed and getSearchClient throws until one is.
    single { SearchClientProvider(ApplicationID(BuildConfig.ALGOLIA_APP), emptyMap()) }

    // The search history: its DAO (app.di.modules2 ModuleRegistrar's registration, AppDatabaseProvider 1)
    // and the store, a single as ModuleRegistrar kind 15 registers it (lost name SearchHistoryStore).
    factory(definition = AppDatabaseProvider(1) as Definition<DaoHolder>) bind SearchDao::class
    single<SearchHistory> { SearchHistoryRepository(get()) }
}
