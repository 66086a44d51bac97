/*
 * Pages the user's orders, maps each line for display, and publishes screen states, updates,
 * actions and integer events through live data. The delegated RemoteProvider supplies loading and
 * dialog behaviour. OrdersPagingSource is given this view model to load pages from. handleState
 * turns each ScreenState into an empty, error or loading UI state through updateState.
 */
package app.flow.collect

// OrderListViewModel as the first commit had it (its list states, updates and actions, OrderListState,
// OrderListUpdates, OrderListAction, ScreenState, OrdersPagingSource and the state helpers are lost), moved out
// unchanged; this version's body, with the same constructor (KoinDefinitionDispatcher kind 11), is in
// OrderListViewModel.kt. Kept out of the build.

import app.remote.RemoteProvider
import app.callbacks.PresenterHost
import mapping.OrderLineMapper
import app.nav.context.NavigationRequest
import analytics2.MyOrdersScreenParams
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
import app.resources10.StringResourceIds
import app.media3.VelveRixDialogCompanion
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlin.coroutines.CoroutineContext

/**
 * useCase is kept as a field and is also the RemoteProvider delegate, so its members answer this
 * class's RemoteProvider calls.
 */
internal class LostOrderListViewModel(
    private val resources: Resources,
    private val useCase: RemoteProvider,
    override val analytics: AnalyticsRouter,
    private val orderLineMapper: OrderLineMapper,
) : OrdersBaseViewModel(), PresenterHost, RemoteProvider by useCase {

    override val screenEvent = MyOrdersScreenParams

    override val stateLiveData = MutableLiveData<OrderListState>()
    override val eventsLiveData = MutableLiveData<Int>()

    /**
     * Page size and prefetch distance are both 10. The pager builds a new OrdersPagingSource on
     * each invalidation. Every row is mapped by orderLineMapper, and the result is cached in
     * viewModelScope so a re-subscribing observer does not restart paging.
     */
    override val orderLinesFlow: LiveData<PagingData<OrderLine.Content>> =
        Pager(
            PagingConfig(10, 10),
        ) { OrdersPagingSource(this) }.flow
            .asLiveData()
            .transformLiveData { pagingData ->
                pagingData.map { orderLineMapper(it) }
            }
            .cachedIn(viewModelScope)

    override val updatesLiveData = MutableLiveData<OrderListUpdates>()
    override val actionsLiveData = MutableLiveData<OrderListAction>()

    /**
     * Returns stateLiveData itself, so both names expose one shared state.
     */
    override val state: MutableLiveData<OrderListState>
        get() = stateLiveData

    override suspend fun restoreState(request: UiRequest): Any? = stateLiveData.restoreAsync(request)

    /**
     * Each ScreenState is mapped to one UI state, always passing this view model as both arguments
     * to updateState.
     */
    override fun handleState(state: ScreenState) {
        when (state) {
            ScreenState.NO_ORDERS -> updateState(this, this, EmptyState)
            ScreenState.NO_INTERNET -> {
                // The offline state carries retryLastLoad as its action, so the user can reload
                // from that screen.
                val errorModel = VelveRixDialogCompanion.networkUnavailableState(resources, ::retryLastLoad)
                updateState(this, this, ErrorState(errorModel))
            }

            ScreenState.ERROR -> {
                // A generic failure shows the empty-orders title with an error description. Its
                // button calls onBuyProductsClicked rather than retrying.
                updateState(
                    this,
                    this,
                    ErrorState(
                        ErrorStateModel(
                            title = resources.getString(StringResourceIds.diagnostic_orders_empty_title),
                            description = resources.getString(StringResourceIds.diagnostic_orders_error_description),
                            actionButtonTitle = resources.getString(StringResourceIds.my_orders_empty_shop_action),
                            iconResId = DrawableResources.pic_box_empty,
                            actionButtonClickListener = ::onBuyProductsClicked,
                        ),
                    ),
                )
            }

            ScreenState.LOADING -> updateState(this, this, LoadingState)
        }
    }

    override fun onEvent(event: NavigationRequest) {
        // Every navigation request is dispatched under the START_PAYMENT_REQUEST_KEY key.
        dispatchEvent(this, event, "START_PAYMENT_REQUEST_KEY")
    }

    override fun subscribe(model: ApiModelBase, context: CoroutineContext) {
        subscribeModel(this, model, context)
    }

    override fun MutableLiveData<*>.showDialog(
        text: CharSequence,
        isInvertedContentMode: Boolean,
    ) {
        // Forwards the call to useCase's member extension, using with so that extension resolves
        // on this live data as receiver.
        with(useCase) { this@showDialog.showDialog(text, isInvertedContentMode) }
    }
}
