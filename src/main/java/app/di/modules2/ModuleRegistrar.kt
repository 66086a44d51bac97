/*
 * Registers dependency definitions into Koin modules through a single callable object, with one
 * group of definitions for each selector value. Each ModuleRegistrar holds an index, and its
 * invoke casts the argument and runs the branch for that index. Most branches add factory or
 * single definitions whose builders are numbered definition objects such as DefinitionFactory,
 * ServiceDefinition, ProviderDefinitions and OrderDefinitions. A few branches only attach other
 * modules through includes, and branches 25, 27 and 28 hand off to the three private register
 * helpers. The only state is the index, so the same instance can be invoked again and repeats the
 * same registrations each time.
 */
package app.di.modules2

import com.jalnerio.features.account.accountdeletion.model.AccountDeletionViewModel
import account.AccountDetailsViewModel
import account.AccountSettingsViewModel
import account2.AccountViewModel
import app.alert.store.AlertDao
import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerImpl
import buyback.BuybackFormatter
import buybackaddress.buybackAddressModule
import buybackbank.buybackBankModule
import buybackcart.buybackCartModule
import buybackconversation.buybackConversationModule
import buybackdetails.buybackDetailsModule
import buybackfunnel.buybackFunnelModule
import buybackhome.buybackHomeModule
import buybackoffers.BuybackOfferMapper
import buybackorders.buybackOrdersModule
import buybackpayment.BuybackPaymentMapper
import buybackpayment.BuybackPaymentViewModel
import buybackpayment.buybackPaymentModule
import buybackquestions.buybackQuestionsModule
import buybackshipping.BuybackShippingViewModel
import buybackshipping.buybackShippingModule
import cache.cacheModule
import app.state5.CartRepository
import cart.CartRepositoryImpl
import cart.CartViewModel
import cartitems.CartAccessoryMapper
import cartitems.CartBundleMapper
import cartitems.CartEventTracker
import cartitems.CartInsuranceMapper
import cartitems.CartItemMapper
import cartitems.CartPriceFormatter
import cartitems.CartSummaryMapper
import cartitems.CartSyncService
import cartitems.CartSyncServiceImpl
import cartitems.CartValidator
import cartitems.CartValidatorImpl
import checkoutentry.CheckoutEntryViewModel
import clock.clockModule
import com.jalnerio.data.apis.favorites.FavoritesService
import com.jalnerio.data.apis.file.upload.FileUploadService
import com.jalnerio.data.local.database.room.AppDatabase
import connectivity.connectivityModule
import app.di7.ServiceDefinition
import app.contracts.ServiceCallback
import app.contracts.ServiceContract
import cookies.cookiesModule
import crypto.cryptoModule
import app.di11.AppDatabaseProvider
import datastore.dataStoreModule
import app.database2.DaoHolder
import dbaccess.DefaultConfig
import dao.DatabaseDaos
import deeplink.DeepLinkHandler
import experiments.ExperimentsClient
import app.di8.DefinitionFactory
import favorites.data.FavoritesRepository
import favorites.FavoritesRepositoryImpl
import flags.FeatureFlagStore
import help.HelpViewModel
import interceptors.interceptorsModule
import keystore.keystoreModule
import app.coroutine3.LegalItemsProvider
import app.coroutine3.SuspendStep
import app.spec.Orderable
import app.spec.RemoteOrderable
import app.spec.RemoteValidatable
import app.spec.Validatable
import legaldocuments.LegalDocumentRepository
import legaldocuments.LegalDocumentRepositoryImpl
import legaldocuments.LegalDocumentViewModel
import app.legal.BaseLegalViewModel
import logging.loggingModule
import loyalty.LoyaltyViewModel
import loyaltyhistory.LoyaltyHistoryViewModel
import loyaltyoffers.LoyaltyOfferMapper
import app.db.MarketDao
import app.search.room.SearchDao
import app.search.room.AddressDao
import app.search.room.IdentityDocumentDao
import app.search.room.LoggedInUserDao
import app.db.MarketPlaceDaoImpl
import favorites.FavoriteDaoHolder
import gdpr.GdprDao
import media.MediaPicker
import mediapicker.MediaPickerImpl
import network.networkModule
import notifications.NotificationFormatter
import notificationstore.NotificationStore
import orderclaims.ClaimViewModel
import orderdi.OrderBindings
import orderdi.OrderFactories
import orderfeedback.FeedbackViewModel
import orderinsurance.InsuranceClaimViewModel
import orderinvoices.InvoiceDownloader
import orderitems.OrderItemsRepository
import orderitems.OrderItemsRepositoryImpl
import ordermessages.MessageListViewModel
import ordermessages.MessageThreadViewModel
import ordermodules.OrderDefinitions
import orderrefunds.RefundViewModel
import orderrepairs.RepairRequestViewModel
import orderreturns.ReturnRequestViewModel
import orders.OrderAddressFormatter
import orders.OrderCancellationViewModel
import orders.OrderDateFormatter
import orders.OrderDetailsViewModel
import orders.OrderHelpViewModel
import orders.OrderInsuranceUseCase
import orders.OrderInvoiceViewModel
import orders.OrderItemMapper
import orders.OrderListViewModel
import orders.OrderPriceFormatter
import orders.OrderRepairViewModel
import orders.OrderReturnViewModel
import orders.OrderShipmentMapper
import orders.OrderStatusMapper
import orders.OrderTrackingViewModel
import orders.OrderWarrantyViewModel
import ordersync.OrderSyncRepository
import ordersync.OrderSyncRepositoryImpl
import orderusecases.CancelOrderUseCase
import orderusecases.CancelOrderUseCaseImpl
import orderusecases.GetOrderDetailsUseCase
import orderusecases.GetOrderDetailsUseCaseImpl
import orderusecases.GetOrdersUseCase
import orderusecases.GetOrdersUseCaseImpl
import orderusecases.ReturnOrderUseCase
import orderusecases.ReturnOrderUseCaseImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import overview.OverviewViewModel
import app.analytics.events5.EventCategory as PaymentDirection
import preferences.preferencesModule
import privacy.settings.PrivacySettingsContract
import privacy.ShippingUiState
import productdetails.productDetailsModule
import productgallery.productGalleryModule
import productpicker.productPickerModule
import productpricing.productPricingModule
import productrecommendations.productRecommendationsModule
import productshipping.productShippingModule
import productspecs.productSpecsModule
import productwarranty.productWarrantyModule
import providers.ProviderDefinitions
import referral.ReferralViewModel
import app.di2.remoteConfigModule
import reviews.ReviewDraftStore
import reviews.ReviewDraftStoreImpl
import reviews.ReviewRepository
import reviews.ReviewRepositoryImpl
import reviews.ReviewTracker
import reviews.ReviewTrackerImpl
import search.SearchFiltersUseCase
import search.SearchQueryUseCase
import search.SearchResultsMapper
import app.shop.search.SearchViewModel
import searchhistory.SearchHistoryStore
import searchhistory.SearchHistoryViewModel
import serialization.serializationModule
import session.SessionManager
import sharedefs.SharedDefinitions
import support.SupportContactViewModel
import support.SupportViewModel
import app.sdk.util.putTeamIdentifier
import upload.FileUploadRepository
import upload.FileUploadRepositoryImpl
import workers.workersModule

/**
 * Module bodies merged into one function; [index] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ModuleRegistrar(private val index: Int) : (Any?) -> Any? {
    /**
     * Called only from branch 25 of invoke. The three definitions differ only in the integer
     * passed to DefinitionFactory and in the declared type. They are factories, so every lookup of
     * LoyaltyViewModel, LoyaltyOfferMapper or ReferralViewModel builds a new instance. The cast to
     * Definition<T> is unchecked because of erasure, so if the builder's result does not match T,
     * the error appears only when that type is resolved, not here.
     */
    private fun registerServices(module: Module) {
        module.factory(definition = DefinitionFactory(16) as Definition<LoyaltyViewModel>)
        module.factory(definition = DefinitionFactory(17) as Definition<LoyaltyOfferMapper>)
        module.factory(definition = DefinitionFactory(18) as Definition<ReferralViewModel>)
    }

    /**
     * Called only from branch 27 of invoke. Two styles are mixed here: numbered definition objects
     * cast to Definition<T>, and two inline lambdas for Orderable and Validatable. Each lambda's
     * get() resolves its one constructor argument from the same container every time an instance
     * is built. Because the lambdas run only when Orderable or Validatable is requested, a missing
     * definition for that argument fails at lookup time and not during registration.
     */
    private fun registerFeatures(module: Module) {
        // ServiceContract and ServiceCallback are plain factories with a single lookup key each;
        // only LegalItemsProvider below receives a second key.
        module.factory(definition = DefinitionFactory(20) as Definition<ServiceContract>)
        module.factory(definition = DefinitionFactory(21) as Definition<ServiceCallback>)
        // bind adds SuspendStep as a second lookup key for this one factory. Because it is a
        // factory, each lookup under either key still creates its own instance.
        module.factory(definition = ServiceDefinition(22) as Definition<LegalItemsProvider>) bind SuspendStep::class
        // The terms-of-use and trade-in checks LegalItemsProvider reads from Koin.
        module.factory<Orderable> { RemoteOrderable(get()) }
        module.factory<Validatable> { RemoteValidatable(get()) }
        module.factory(definition = DefinitionFactory(23) as Definition<LegalDocumentViewModel>)
        // ServiceDefinition(23) and DefinitionFactory(23) on the line above are objects of
        // different classes, so the shared number does not make them the same definition. This one
        // is reachable both as LegalDocumentRepositoryImpl and, through bind, as
        // LegalDocumentRepository.
        module.factory(definition = ServiceDefinition(23) as Definition<LegalDocumentRepositoryImpl>) bind LegalDocumentRepository::class
        module.factory(definition = DefinitionFactory(24) as Definition<PrivacySettingsContract>)
        module.factory(definition = DefinitionFactory(25) as Definition<BaseLegalViewModel>)
        module.factory(definition = DefinitionFactory(26) as Definition<ShippingUiState>)
    }

    /**
     * Called only from branch 28 of invoke. AppDatabase is the only single here, so it is built
     * once per container on its first request and then reused. Every other entry is a factory and
     * is rebuilt on each lookup. Each registration in this helper declares a distinct type, so the
     * order of these calls does not change what any lookup returns.
     */
    private fun registerDataSources(module: Module) {
        module.single(definition = DefinitionFactory(27) as Definition<AppDatabase>)
        module.factory(definition = DefinitionFactory(29) as Definition<DefaultConfig>)
        // The AppDatabaseProvider numbers 0 through 10 are each used exactly once across these
        // eleven registrations, and each number is paired with a different type. Because the list
        // runs 2 to 10 and then 0 and 1, the numbers follow pairing, not position.
        module.factory(definition = AppDatabaseProvider(2) as Definition<AlertDao>)
        module.factory(definition = AppDatabaseProvider(3) as Definition<DatabaseDaos>)
        module.factory(definition = AppDatabaseProvider(4) as Definition<GdprDao>)
        module.factory(definition = AppDatabaseProvider(5) as Definition<MarketPlaceDaoImpl>)
        module.factory(definition = AppDatabaseProvider(6) as Definition<MarketDao>)
        module.factory(definition = AppDatabaseProvider(7) as Definition<AddressDao>)
        module.factory(definition = AppDatabaseProvider(8) as Definition<LoggedInUserDao>)
        module.factory(definition = AppDatabaseProvider(9) as Definition<SearchDao>)
        module.factory(definition = AppDatabaseProvider(10) as Definition<IdentityDocumentDao>)
        module.factory(definition = AppDatabaseProvider(0) as Definition<FavoriteDaoHolder>)
        module.factory(definition = AppDatabaseProvider(1) as Definition<DaoHolder>)
        // includes attaches these modules so that Koin loads them together with this one. Their
        // definitions stay in their own modules and are not copied into this module's list.
        module.includes(
            preferencesModule,
            keystoreModule,
            networkModule,
            interceptorsModule,
            cookiesModule,
            serializationModule,
            cacheModule,
            remoteConfigModule,
            dataStoreModule,
            workersModule,
            loggingModule,
            cryptoModule,
            clockModule,
            connectivityModule,
        )
    }

    /**
     * Dispatches on index and has no early return, so whenever it completes it returns Unit;
     * callers only see the side effects on the argument. A wrong argument type fails at the cast
     * with ClassCastException before anything is registered. For example, passing a Module when
     * index is 2, or a map for any other index, fails this way.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(12) as Definition<OverviewViewModel>)
            }
            1 -> {
                val module = o as Module
                // single means one SessionManager per container, created on first request and
                // shared by all later lookups, unlike the factory definitions in the surrounding
                // branches.
                module.single(definition = ProviderDefinitions(13) as Definition<SessionManager>)
            }
            // The cast checks only that o is a MutableMap. Its key and value types are erased and
            // are not checked here.
            2 -> {
                // The result of putTeamIdentifier is discarded; invoke still returns Unit.
                (o as MutableMap<String?, String?>).putTeamIdentifier(PaymentDirection.PAY_IN)
            }
            3 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(14) as Definition<NotificationFormatter>)
                // A factory and a single sit in the same branch, so each request gets a new
                // NotificationFormatter while the NotificationStore instance is shared.
                module.single(definition = ProviderDefinitions(15) as Definition<NotificationStore>)
            }
            4 -> {
                val module = o as Module
                // Code that asks for ReviewRepository, ReviewDraftStore or ReviewTracker receives
                // the Impl type named in the cast, because bind attaches the interface as a key to
                // that same definition.
                module.factory(definition = ServiceDefinition(11) as Definition<ReviewRepositoryImpl>) bind ReviewRepository::class
                module.factory(definition = ServiceDefinition(12) as Definition<ReviewDraftStoreImpl>) bind ReviewDraftStore::class
                module.factory(definition = ServiceDefinition(13) as Definition<ReviewTrackerImpl>) bind ReviewTracker::class
            }
            5 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(16) as Definition<HelpViewModel>)
            }
            6 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(17) as Definition<AccountViewModel>)
                module.factory(definition = ProviderDefinitions(18) as Definition<AccountDetailsViewModel>)
            }
            7 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(19) as Definition<BuybackFormatter>)
                module.factory(definition = ProviderDefinitions(20) as Definition<BuybackOfferMapper>)
            }
            8 -> {
                val module = o as Module
                // Adds no definitions of its own; it only attaches the buyback feature modules so
                // they load with this one.
                module.includes(
                    buybackHomeModule,
                    buybackCartModule,
                    buybackFunnelModule,
                    buybackOrdersModule,
                    buybackShippingModule,
                    buybackPaymentModule,
                    buybackConversationModule,
                    buybackDetailsModule,
                    buybackQuestionsModule,
                    buybackAddressModule,
                    buybackBankModule,
                )
            }
            9 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(21) as Definition<SupportViewModel>)
            }
            10 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(22) as Definition<SupportContactViewModel>)
            }
            11 -> {
                val module = o as Module
                // FavoritesService is a single and the repository bound to FavoritesRepository is
                // a factory, so this branch mixes a shared service with a per-lookup repository.
                module.single(definition = ProviderDefinitions(23) as Definition<FavoritesService>)
                module.factory(definition = ServiceDefinition(14) as Definition<FavoritesRepositoryImpl>) bind FavoritesRepository::class
            }
            12 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(24) as Definition<DeepLinkHandler>)
            }
            13 -> {
                val module = o as Module
                // Like branch 8, this branch only attaches modules, here the product feature
                // modules, and declares nothing itself.
                module.includes(
                    productDetailsModule,
                    productGalleryModule,
                    productPickerModule,
                    productSpecsModule,
                    productWarrantyModule,
                    productRecommendationsModule,
                    productPricingModule,
                    productShippingModule,
                )
            }
            14 -> {
                val module = o as Module
                // BuybackShippingViewModel is registered here on its own, separately from the
                // modules that branch 8 includes.
                module.factory(definition = ProviderDefinitions(25) as Definition<BuybackShippingViewModel>)
            }
            15 -> {
                val module = o as Module
                module.factory(definition = ProviderDefinitions(26) as Definition<SearchViewModel>)
                module.factory(definition = ProviderDefinitions(27) as Definition<SearchResultsMapper>)
                module.factory(definition = ServiceDefinition(15) as Definition<SearchQueryUseCase>)
                module.factory(definition = ServiceDefinition(16) as Definition<SearchFiltersUseCase>)
                // SearchHistoryStore is the only single in this branch. SearchHistoryViewModel, a
                // factory, is rebuilt per lookup while the store lasts for the life of the
                // container.
                module.single(definition = ProviderDefinitions(28) as Definition<SearchHistoryStore>)
                module.factory(definition = ProviderDefinitions(29) as Definition<SearchHistoryViewModel>)
            }
            16 -> {
                val module = o as Module
                // The OrderDefinitions numbers are not in ascending order (28, 20, 25, 26, 27,
                // 29), and 18 through 24 appear in a later group of the same branch. Each number
                // is paired with its declared type, not with its position. Reordering these calls
                // leaves lookups unchanged, but changing a number pairs the type with a different
                // OrderDefinitions object.
                module.factory(definition = OrderDefinitions(28) as Definition<OrderListViewModel>)
                module.factory(definition = OrderDefinitions(20) as Definition<OrderDetailsViewModel>)
                module.factory(definition = OrderDefinitions(25) as Definition<OrderTrackingViewModel>)
                module.factory(definition = OrderDefinitions(26) as Definition<OrderInvoiceViewModel>)
                module.factory(definition = OrderDefinitions(27) as Definition<OrderCancellationViewModel>)
                module.factory(definition = OrderDefinitions(29) as Definition<OrderReturnViewModel>)
                module.factory(definition = OrderFactories(0) as Definition<OrderItemMapper>)
                module.factory(definition = OrderFactories(1) as Definition<OrderStatusMapper>)
                module.factory(definition = OrderFactories(2) as Definition<OrderPriceFormatter>)
                module.factory(definition = OrderFactories(3) as Definition<OrderAddressFormatter>)
                module.factory(definition = OrderFactories(4) as Definition<OrderShipmentMapper>)
                module.factory(definition = OrderFactories(5) as Definition<OrderDateFormatter>)
                module.factory(definition = OrderFactories(6) as Definition<OrderRepairViewModel>)
                module.factory(definition = OrderFactories(7) as Definition<OrderWarrantyViewModel>)
                // These two order types take their builders from SharedDefinitions instead of the
                // order-specific definition classes. Through bind, OrderSyncRepositoryImpl is also
                // reachable as OrderSyncRepository.
                module.factory(definition = SharedDefinitions(28) as Definition<OrderInsuranceUseCase>)
                module.factory(definition = SharedDefinitions(29) as Definition<OrderSyncRepositoryImpl>) bind OrderSyncRepository::class
                module.factory(definition = OrderFactories(8) as Definition<ReturnRequestViewModel>)
                module.factory(definition = OrderFactories(9) as Definition<ClaimViewModel>)
                module.factory(definition = OrderFactories(10) as Definition<RefundViewModel>)
                module.factory(definition = OrderFactories(11) as Definition<MessageThreadViewModel>)
                module.factory(definition = OrderDefinitions(18) as Definition<MessageListViewModel>)
                module.factory(definition = OrderDefinitions(19) as Definition<InvoiceDownloader>)
                module.factory(definition = OrderDefinitions(21) as Definition<FeedbackViewModel>)
                module.factory(definition = OrderDefinitions(22) as Definition<RepairRequestViewModel>)
                module.factory(definition = OrderDefinitions(23) as Definition<InsuranceClaimViewModel>)
                module.factory(definition = OrderDefinitions(24) as Definition<OrderHelpViewModel>)
                // OrderBindings 0 through 4 each back one Impl class and expose it under the
                // matching repository or use-case interface, so consumers can request either type.
                module.factory(definition = OrderBindings(0) as Definition<OrderItemsRepositoryImpl>) bind OrderItemsRepository::class
                module.factory(definition = OrderBindings(1) as Definition<GetOrdersUseCaseImpl>) bind GetOrdersUseCase::class
                module.factory(definition = OrderBindings(2) as Definition<GetOrderDetailsUseCaseImpl>) bind GetOrderDetailsUseCase::class
                module.factory(definition = OrderBindings(3) as Definition<CancelOrderUseCaseImpl>) bind CancelOrderUseCase::class
                module.factory(definition = OrderBindings(4) as Definition<ReturnOrderUseCaseImpl>) bind ReturnOrderUseCase::class
            }
            17 -> {
                val module = o as Module
                // Within this class, each DefinitionFactory number is used only once. This branch
                // takes 0 through 7, and 8 onward appear in later branches and in the helpers.
                module.factory(definition = DefinitionFactory(0) as Definition<CartViewModel>)
                module.factory(definition = DefinitionFactory(1) as Definition<CartItemMapper>)
                module.factory(definition = ServiceDefinition(17) as Definition<CartSyncServiceImpl>) bind CartSyncService::class
                module.factory(definition = DefinitionFactory(2) as Definition<CartSummaryMapper>)
                module.factory(definition = DefinitionFactory(3) as Definition<CartPriceFormatter>)
                module.factory(definition = DefinitionFactory(4) as Definition<CartInsuranceMapper>)
                module.factory(definition = DefinitionFactory(5) as Definition<CartEventTracker>)
                module.factory(definition = DefinitionFactory(6) as Definition<CartAccessoryMapper>)
                module.factory(definition = DefinitionFactory(7) as Definition<CartBundleMapper>)
                // Like CartSyncServiceImpl above, the repository and validator come from
                // ServiceDefinition and are also reachable through their interfaces by bind.
                module.factory(definition = ServiceDefinition(18) as Definition<CartRepositoryImpl>) bind CartRepository::class
                module.factory(definition = ServiceDefinition(19) as Definition<CartValidatorImpl>) bind CartValidator::class
            }
            18 -> {
                val module = o as Module
                module.factory(definition = DefinitionFactory(8) as Definition<CheckoutEntryViewModel>)
            }
            19 -> {
                val module = o as Module
                module.factory(definition = DefinitionFactory(9) as Definition<AccountSettingsViewModel>)
            }
            20 -> {
                val module = o as Module
                module.factory(definition = DefinitionFactory(10) as Definition<BuybackPaymentViewModel>)
                module.factory(definition = DefinitionFactory(11) as Definition<BuybackPaymentMapper>)
            }
            21 -> {
                val module = o as Module
                // FileUploadService is a single and FileUploadRepositoryImpl is a factory bound to
                // FileUploadRepository, so each repository lookup builds a new instance while the
                // service stays shared.
                module.single(definition = DefinitionFactory(12) as Definition<FileUploadService>)
                module.factory(definition = ServiceDefinition(20) as Definition<FileUploadRepositoryImpl>) bind FileUploadRepository::class
            }
            22 -> {
                val module = o as Module
                module.factory(definition = ServiceDefinition(21) as Definition<MediaPickerImpl>) bind MediaPicker::class
            }
            23 -> {
                val module = o as Module
                // Both are singles, so there is one ExperimentsClient and one FeatureFlagStore per
                // container. Each is created lazily on first request unless the definition or
                // module is marked to be created at start.
                module.single(definition = DefinitionFactory(13) as Definition<ExperimentsClient>)
                module.single(definition = DefinitionFactory(14) as Definition<FeatureFlagStore>)
            }
            24 -> {
                val module = o as Module
                module.factory(definition = DefinitionFactory(15) as Definition<AccountDeletionViewModel>)
            }
            // Branches 25, 27 and 28 call private helpers instead of holding inline bodies. The
            // effect on the module is the same as if the body were written here.
            25 -> registerServices(o as Module)
            26 -> {
                val module = o as Module
                module.factory(definition = DefinitionFactory(19) as Definition<LoyaltyHistoryViewModel>)
            }
            27 -> registerFeatures(o as Module)
            // Runs registerDataSources, which also attaches the infrastructure modules through
            // includes.
            28 -> registerDataSources(o as Module)
            else -> {
                // Any index not matched above, such as 29 or -1, lands here. AnalyticsTrackerImpl
                // is registered as a single and bound to AnalyticsTracker, so one tracker instance
                // serves lookups under both keys, unlike the factory bindings elsewhere.
                val module = o as Module
                module.single(definition = ServiceDefinition(24) as Definition<AnalyticsTrackerImpl>) bind AnalyticsTracker::class
            }
        }
        // Reached after every branch that does not throw; Unit satisfies the Any? return type of
        // the function interface.
        return Unit
    }
}
