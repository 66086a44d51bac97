package app.core.lazy

import android.content.res.Resources
import app.json.AdapterRegistry
import com.jalnerio.data.apis.user.model.response.orderlines.OrderLineStateResponse
import com.jalnerio.data.apis.user.model.response.orderlines.SelectedDetailedAction
import com.jalnerio.data.apis.user.model.response.orderlines.nullSafeToneAdapter
import com.jalnerio.data.apis.user.model.response.orderlines.orderLineStateAdapter
import com.jalnerio.data.apis.user.model.response.orderlines.selectedDetailedActionAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import app.care.navigation.MyOrdersListNavigation
import app.care.navigation.OrderDetailsNavigation
import app.data.storage.RemoteConfigHolder
import app.flow.collect.OrderListViewModel
import app.flow.collect.OrdersBaseViewModel
import app.market.BuybackCardFactory
import app.model.parcel.ExtendedParcelable
import app.model.parcel.ParcelableModel
import app.model.parcel.ParcelableSource
import app.orderline.FailureMessageSource
import app.orderline.OrderLineItemsMapper
import app.orderline.StringResolver
import app.payment.flow2.CoveragePaymentWarningMapper
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.OrderLineStateDetailsMapper
import app.remote.OrderParcelTrackingDelegate
import app.remote.OrdersRepositoryWrapper
import app.remote.OrdersUseCaseImpl
import app.remote.RemoteApi
import app.remote.RemoteProvider
import app.remote.SettingsSource
import app.ui.loader.AnalyticsUrlHolder
import app.ui.loader.FaqUrlResolver
import app.ui.loader.PreviewLoader
import app.user3.DataSourcePagingSource
import buyback.orderdetails.OrderDetailsParameters
import devicesnames.DeviceNamesWrapper
import mapping.OrderLineMapper
import app.api.ApiService
import app.api.MessagingRepositoryImpl
import app.conversation.ConversationRepositoryImpl
import app.conversation.ConversationStatusSource
import app.conversation.CoroutineEvent
import app.sos.BaseScreenViewModel
import app.sos.CareSosViewModel
import app.conversation.MessageRepositoryImpl
import app.conversation.RateMessageUseCaseImpl
import app.conversation.UpdateNotificationSettingsUseCaseImpl
import app.repository4.ActionLoader
import app.repository4.PermissionsRequester
import app.viewmodel3.ChatViewModel
import app.viewmodel3.CustomerRequestBaseViewModel
import app.viewmodel3.CustomerRequestMapper
import app.viewmodel3.FlagStateHolder
import customer.request2.CustomerRequestNavDestination
import fileinfo.GetInfoUri
import fileinfo.InfoUriUseCase
import media.MediaFileContext
import navigation.api.CustomerParams
import androidx.lifecycle.SavedStateHandle
import app.coroutine2.ReviewsRepository
import app.coroutine2.ReviewsRepositoryImpl
import app.flow5.UserRepositoryHolder
import app.flow5.UserRepositoryProvider
import app.network6.DetailSettings
import app.network6.FetchReviewCollectionUseCase
import app.network6.GetHelpCenterForOrderUrlUseCase
import app.network6.Marker
import app.network6.MarketInfoFetcher
import app.network6.OrderLinkResolver
import app.network6.RemoteDataSource
import app.network6.ReviewAttachmentSubmitter
import app.network6.ReviewSubmitter
import app.network6.ReviewUploadViewModel
import app.review.params.Action as ConfirmationDestination
import app.review.params.AverageRatingParams
import app.review.params.Effect as FunnelDestination
import app.review.params.OrderLineStepParams
import app.review.params.Event as HelpCenterDestination
import app.review.params.RateParams
import app.reviews.helpcenter.HelpCenterBaseViewModel
import app.reviews.helpcenter.HelpCenterViewModel
import reviews.navigation.HelpCenterNavigable
import app.review.summary.ResourceMapper
import app.review.summary.ResourceWrapper
import app.review.summary.ReviewSummaryViewModel
import app.review.summary.ScreenViewModel
import app.review9.ReviewCollectionBaseViewModel
import app.review9.ReviewCollectionUiMapper
import app.review9.ReviewCollectionUiStateMapper
import app.review9.ReviewCollectionViewModel
import app.review2.KoinHolder
import com.jalnerio.data.apis.reviews.ReviewsService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswerValueAdapter
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import review.ApiReviewCollectionAnswerValue
import review.forms.ReviewFormRepository
import review.forms.UserRepository as ReviewFormSource
import reviews.navigation.ReviewCollectionConfirmationNavigable
import reviews.navigation.ReviewCollectionFunnelNavigable
import navigation.api.NavDestination
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the orders, customer care and review collection screens resolve. */
internal val ordersModule = module {
    // The order lines' enum adapters, registered as app/di/modules LostModuleSetup's block does (kinds 26 to
    // 28: the state, its tone and a detailed action's type), and their dates. Guess: no Date adapter
    // registration survives; the order lines' dates are RFC 3339 (moshi-adapters' Rfc3339DateJsonAdapter).
    AdapterRegistry.register(OrderLineStateResponse.EnumState::class.java) { orderLineStateAdapter() }
    AdapterRegistry.register(OrderLineStateResponse.LabelClass::class.java) { nullSafeToneAdapter() }
    AdapterRegistry.register(SelectedDetailedAction.ActionType::class.java) { selectedDetailedActionAdapter() }
    AdapterRegistry.register(Date::class.java) { Rfc3339DateJsonAdapter().nullSafe() }

    // The orders: app/di17 DiModuleFactory kind 16 registers these, bodies as app/config/constants
    // KoinDefinitionDispatcher kinds 5 to 12 (all factories). The account tab's orders row (Parcels) and
    // an order line's details (OrderDetailsId, app.care.navigation.OrderDetails) resolve the two destinations.
    factory<ParcelableSource> { MyOrdersListNavigation(androidContext()) }
    factory<ExtendedParcelable> { params -> OrderDetailsNavigation(androidContext(), params.get<ParcelableModel>(0)) }
    factory { OrderLineMapper(get<Resources>()) }
    factory { OrderLineStateDetailsMapper(get<Resources>()) }
    factory {
        OrderLineItemsMapper(DeviceNamesWrapper(get<Resources>()), StringResolver(get<Resources>()),
            BuybackCardFactory(get<Resources>()), FailureMessageSource(get<Resources>(), 0))
    }
    factory { CoveragePaymentWarningMapper(get<Resources>()) }
    // The list's view model (kind 11), resolved as OrdersBaseViewModel by MyOrdersListActivity.
    viewModel<OrdersBaseViewModel> { OrderListViewModel(get(), get(), get(), get()) }
    // The details' view model (kind 12), with the screen's OrderDetailsParameters.
    viewModel { params ->
        OrderDetailsViewModel(params.get<OrderDetailsParameters>(0), get(), get(), get(), get(), get(), get(), get())
    }
    // The order lines' pages behind the list: body as KoinDefinitionDispatcher kind 18 (resolved by
    // OrdersRepositoryWrapper.settingsStore); Guess: its registration is lost, a factory (a paging source
    // serves one pager).
    factory { DataSourcePagingSource(get()) }
    // The orders' use cases. Guess: no registration or body survives; built from their constructors.
    factory<RemoteProvider> { OrdersRepositoryWrapper(get(), get()) }
    factory<RemoteApi> { OrdersUseCaseImpl(get(), get(), get(), get(), get()) }
    factory<SettingsSource> { OrderParcelTrackingDelegate(get(), get()) }
    // What those are built from: bodies as app/di10 LostFactoryBlock kinds 5 (AnalyticsUrlHolder) and 6
    // (PreviewLoader), di2 LostDependencyDefinition kind 20 (FaqUrlResolver) and app/di2 ModuleDefinition
    // (RemoteConfigHolder over the review flags).
    factory { AnalyticsUrlHolder(get()) }
    factory { PreviewLoader(get(), get(), get()) }
    factory { FaqUrlResolver(get(), get()) }
    factory { RemoteConfigHolder(get()) }

    // The customer request that an order line's "join the conversation" action opens
    // (CustomerRequestJoinAlreadyOpened), registered as app/di16 LostDependencyModuleLambda kind 19 does
    // (all factories), bodies as app/cache6 DefinitionDispatcher kinds 4 to 7: its direction, the
    // conversation's row mapper, the input state holder and the chat view model (CustomerRequestActivity
    // resolves it as CustomerRequestBaseViewModel, with the request id).
    factory<NavDestination> { params -> CustomerRequestNavDestination(androidContext(), params.get<CustomerParams>(0)) }
    factory { CustomerRequestMapper(get(), get()) }
    factory { FlagStateHolder() }
    factory<CustomerRequestBaseViewModel> { params ->
        ChatViewModel(params.get<String>(0), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The care SOS sheet that the chat's care banner opens (CareSosDialog resolves it as
    // BaseScreenViewModel with the request id): body as DefinitionDispatcher kind 9, registered as kind
    // 19 above does; its CoroutineEvent, ConversationStatusSource: Guess, no registration survives.
    factory<BaseScreenViewModel> { params -> CareSosViewModel(get(), params.get<Long>(0), get(), get()) }
    factory<CoroutineEvent> { ConversationStatusSource(get()) }
    // The merchant rating sheet that a message's rate action opens (MerchantRatingDialog resolves it with
    // its MerchantRatingParams): body as app/cache6 DefinitionDispatcher kind 8; Guess: its registration
    // is lost, and no definition builds its CoroutineMarker (which the view model never reads).
    viewModel { params ->
        app.filter.FilterViewModel(params.get<merchant.rating.MerchantRatingParams>(0), object : app.coroutines.CoroutineMarker() {}, get())
    }
    // What the chat is built from: bodies as app/di12 ModuleDefinitions kind 20 (MediaFileContext),
    // app/di22 ServiceDefinitions (GetInfoUri) and app/di10 LostFactoryBlock kind 10 (the file picker's
    // PermissionsRequester); the registrations are lost.
    factory { MediaFileContext(androidContext(), get()) }
    factory<InfoUriUseCase> { GetInfoUri(get()) }
    factory<ActionLoader> { PermissionsRequester(get()) }
    // The chat's messaging repository and its use cases over the customer-request PagingSource
    // (accountTabModule). Guess: no registration or body survives; built from their constructors.
    factory<ApiService> {
        MessagingRepositoryImpl(
            ConversationRepositoryImpl(get()), UpdateNotificationSettingsUseCaseImpl(get()),
            MessageRepositoryImpl(get()), RateMessageUseCaseImpl(get()),
        )
    }

    // The review collection that an order line's "rate" action opens (OrderLineRequest): its two
    // directions, bodies as app/store KoinDefinitionInvoker kinds 23 (the funnel, with its
    // OrderLineStepParams) and 24 (the confirmation, with its AverageRatingParams); Guess: their
    // registrations are lost, factories.
    factory<FunnelDestination> { params -> ReviewCollectionFunnelNavigable(androidContext(), params.get<OrderLineStepParams>(0)) }
    factory<ConfirmationDestination> { params ->
        ReviewCollectionConfirmationNavigable(androidContext(), params.get<AverageRatingParams>(0))
    }
    // The funnel's view model, resolved as ReviewCollectionBaseViewModel by ReviewCollectionFunnelActivity with
    // its direction's parameters (the intent's PARAM_SCREEN_DIRECTION, in its saved state). Guess: no
    // registration or body survives; built from its constructor.
    viewModel<ReviewCollectionBaseViewModel> {
        val state = get<SavedStateHandle>()
        ReviewCollectionViewModel(
            checkNotNull(state.get<OrderLineStepParams>("PARAM_SCREEN_DIRECTION")),
            get(), get(), get(), get(), get(), get(), get(), state,
        )
    }
    // The confirmation's view model, resolved as ScreenViewModel: body as app/di/definitions2
    // DefinitionFactory kind 13, with this version's five arguments (the direction's parameters as
    // above); what it reads: Guess, built from their constructors (ResourceWrapper, OrderLinkResolver).
    viewModel<ScreenViewModel> {
        ReviewSummaryViewModel(
            checkNotNull(get<SavedStateHandle>().get<AverageRatingParams>("PARAM_SCREEN_DIRECTION")),
            get(), get(), get(), get(),
        )
    }
    factory<ResourceMapper> { ResourceWrapper(get()) }
    // The help centre sheet that the funnel opens on a low main rating (ReviewCollectionNavigable): its
    // direction, body as app/store KoinDefinitionInvoker kind 25 (with this version's RateParams); Guess: its
    // registration is lost, a factory. Its view model, resolved as HelpCenterBaseViewModel by
    // HelpCenterDialogFragment with the direction's parameters (the fragment's PARAM_SCREEN_DIRECTION
    // argument, as app/dispatch5 LostDispatchThunk kind 6 reads it): registered as app/di14
    // LostModuleInitializer block 5 does (a factory; this version's constructor takes four arguments).
    factory<HelpCenterDestination> { params -> HelpCenterNavigable(params.get<RateParams>(0)) }
    factory<HelpCenterBaseViewModel> {
        HelpCenterViewModel(
            get(), get(), checkNotNull(get<SavedStateHandle>().get<RateParams>("PARAM_SCREEN_DIRECTION")), get(),
        )
    }
    factory<GetHelpCenterForOrderUrlUseCase> { OrderLinkResolver(get()) }
    // The form's use cases: body as app/di10 DefinitionLambda kind 27 (ReviewSubmitter); the step's
    // submitter and their repository: Guess, built from their constructors.
    factory<FetchReviewCollectionUseCase> { ReviewSubmitter(get()) }
    factory<Marker> { ReviewAttachmentSubmitter(get()) }
    factory<ReviewFormSource> { ReviewFormRepository(get()) }
    // The reviews API and its repository, registered as app/di LostKoinModuleBlocks kind 15 does (the
    // service a single, the repository a factory), bodies as app/di ModuleDefinition kinds 16 and 17;
    // with its JSON: the form's answers (ApiReviewCollection.adapterFactory) and the sent answers'
    // values (ApiReviewCollectionAnswerValueAdapter, its block 18).
    single { KoinHolder.resolveService().create(ReviewsService::class.java) }
    factory<ReviewsRepository> { ReviewsRepositoryImpl(get()) }
    AdapterRegistry.factories.add(ApiReviewCollection.adapterFactory)
    AdapterRegistry.register(ApiReviewCollectionAnswerValue::class.java) { ApiReviewCollectionAnswerValueAdapter(it) }
    // The form's UI mapper: body as app/di10 DefinitionLambda kind 26, with this version's three
    // arguments; its legal links (MarketInfoFetcher) and the logged user (UserRepositoryHolder): Guess,
    // built from their constructors.
    factory<ReviewCollectionUiMapper> { ReviewCollectionUiStateMapper(get(), get(), get()) }
    factory<DetailSettings> { MarketInfoFetcher(get()) }
    factory<UserRepositoryProvider> { UserRepositoryHolder(get()) }
    // The form's attachments (its file picker, PermissionsRequester above, and the file uploader): Guess,
    // built from ReviewUploadViewModel's constructor.
    factory<RemoteDataSource> { ReviewUploadViewModel(get(), get(), get(), get()) }
    // The file uploader and its mapper: as app/di2 ModuleDefinition's uploadModule (the uploader bound to
    // the WishlistStore its callers take); its RemoteRepository as bj ModuleDefinitions kind 1 registers it
    // (Guess: that body is lost; RemoteRequestExecutor is the implementation), over app.upload.FileUploader
    // (body as app/di7 LostServiceDefinition kind 20; Guess: its registration is lost) and the file upload
    // service (Guess: built as the reviews service above).
    factory<app.upload.file2.WishlistStore> { app.upload.file2.FileUploader(get(), get(), get(), get()) }
    factory { app.upload.file.FileUploadInfoFetcher(get()) }
    factory<remote.RemoteRepository> { data.remote.RemoteRequestExecutor(get()) }
    factory<app.upload.UploadDataSource> { app.upload.FileUploader(get(), get(), get()) }
    single { KoinHolder.resolveService().create(com.jalnerio.data.apis.file.upload.FileUploadService::class.java) }
    // The file picker's camera file (FilePickerUseCase injects it): body as app/di12 ModuleDefinitions kind
    // 19; Guess: its registration is lost, a factory.
    factory { media.CameraFileCreator(androidContext()) }
}
