package app.flow.collect

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import analytics2.MyOrdersScreenParams
import app.braze.deferred.DispatchingFunction0
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import app.navigation3.ScreenNavigation
import app.order.UserOrderLine
import app.remote.RemoteProvider
import app.serialization.postEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.map
import mapping.OrderLineCardUiModel
import mapping.OrderLineMapper

/**
 * The orders list: the user's order lines, ten a page, from the use case's store (the order lines'
 * DataSourcePagingSource), each mapped to its card, whose tap opens the line's details (DispatchingFunction0
 * kind 4). Built as KoinDefinitionDispatcher kind 11 builds it; the first commit's body (another version's list
 * states) is in LostOrderListViewModel.kt, and app/flow/collect/CollectSuspendLambda.java is R8's Java form of
 * the card mapping below (its coroutine base is lost).
 */
internal class OrderListViewModel(
    private val resources: Resources,
    private val useCase: RemoteProvider,
    override val analytics: AnalyticsRouter,
    @JvmField internal val orderLineMapper: OrderLineMapper,
) : OrdersBaseViewModel(), PresenterHost, RemoteProvider by useCase {

    override fun getScreenEvent() = MyOrdersScreenParams.PARAMS

    /** The directions the screen follows (an order line's details). */
    private val directions = MutableLiveData<EventHandler>()

    private val loadingState = MutableLiveData<Any?>()

    /**
     * Pages hold 10 items, with a prefetch distance of 10. Each page is mapped to cards before
     * caching, so collectors that reattach within viewModelScope reuse the mapped pages.
     */
    override val pagingData: LiveData<PagingData<OrderLineCardUiModel>> =
        Pager(PagingConfig(10, 10)) { settingsStore() }.flow
            .map { page ->
                page.map { line ->
                    val orderLine = line as UserOrderLine
                    // The tap captures the same line, so the card and its handler refer to one line.
                    @Suppress("UNCHECKED_CAST")
                    OrderLineCardUiModel(orderLineMapper.map(orderLine), DispatchingFunction0(this, 4, orderLine) as () -> Unit)
                }
            }
            .cachedIn(viewModelScope)
            .asLiveData()

    override fun getLoadingState(): MutableLiveData<Any?> = loadingState

    // SessionApi hands in x1 too; the screen's directions are the ones kept.
    override fun x1(): MutableLiveData<EventHandler> = directions

    override val viewModelStore2: MutableLiveData<EventHandler> get() = directions

    override fun setListener(targetScreen: ScreenNavigation) {
        // Payment results come back under this fixed key, as on the order details.
        AppHelpers.setResultForDirection(this, targetScreen, "START_PAYMENT_REQUEST_KEY")
    }

    override suspend fun awaitResult(event: EventHandler) = directions.postEvent(event)

    override fun dispatchRequest(navigationRequest: NavigationRequest, context: CoroutineContext) {
        // The cast throws for any request that is not parcelable.
        AppHelpers.navigateWithContext(this, navigationRequest as ParcelableNavigationRequest, context)
    }
}
