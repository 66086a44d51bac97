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
}
