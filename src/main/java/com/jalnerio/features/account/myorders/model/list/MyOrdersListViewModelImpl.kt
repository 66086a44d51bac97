/*
 * Backs the my-orders list. A `Pager` streams order lines, each is mapped to a `MyOrderItem`, and
 * the result is cached in the view model scope and exposed as LiveData. `renderState` turns a
 * `ListState` into a `MyOrdersListState` and sends it. The empty state carries a shop action, and
 * the offline state carries a retry that posts on `retryEvents`.
 */
package com.jalnerio.features.account.myorders.model.list

import accountres.R as AccountR
import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import checkout.PaymentRequest
import com.jalnerio.design.system.widget.ContentBlock
import com.jalnerio.features.account.common.orderline.OrderLineMapper
import illustrations.R as IllustrationR
import listeners.ShopActionClickListener
import liststate.ListState
import messages.MessageModel
import orderitems.MyOrderItem
import orders.Test
import orderslist.MyOrdersListState
import payment.PaymentResult
import requests.ResultRequest
import event.SingleUseEvent as Resource
import results.PaymentResultDelegate
import screen.ScreenData
import screennames.AccountScreen

/**
 * `Test by useCase` forwards every `Test` member to `useCase`, so members used here but not
 * defined in this class may come from it.
 */
class MyOrdersListViewModelImpl(
    private val res: Resources,
    useCase: Test,
    private val analytics: AnalyticsRouter,
    private val orderLineMapper: OrderLineMapper,
) : MyOrdersListViewModel(), PaymentResultDelegate<PaymentResult>, Test by useCase {

    override val screen = AccountScreen.MY_ORDERS

    /**
     * Both `getOrdersEvents` and `getOrdersLiveData` return this same object, so anything posted
     * for one reaches observers of the other.
     */
    private val event = MutableLiveData<Resource<ScreenData>>()
    private val _messages = MutableLiveData<Resource<MessageModel>>()

    private val listState = MutableLiveData<MyOrdersListState>()
    private val retryEvents = MutableLiveData<Resource<Unit>>()

    /**
     * `PagingConfig(10, 10)` sets a page size and prefetch distance of 10 each. The lambda is
     * called whenever the pager needs a new paging source. Each order line is mapped before
     * `cachedIn`, so the cache holds mapped items and new observers reuse loaded pages instead of
     * restarting the pager. The cache lives until `viewModelScope` is cancelled.
     */
    private val orders: LiveData<PagingData<MyOrderItem>> = Pager(PagingConfig(10, 10)) { getPagingSource() }
        .flow
        .asLiveData()
        .map { pagingData -> pagingData.map { orderLine -> orderLineMapper.map(orderLine) } }
        .asFlow()
        .cachedIn(viewModelScope)
        .asLiveData()

    override fun getRetryEvents(): MutableLiveData<Resource<Unit>> = retryEvents

    override fun getOrdersEvents(): MutableLiveData<Resource<ScreenData>> = event

    override fun getOrdersLiveData(): MutableLiveData<Resource<ScreenData>> = event

    override fun getListState(): LiveData<MyOrdersListState> = listState

    override fun getMessages(): MutableLiveData<Resource<MessageModel>> = _messages

    override fun getPagingData(): LiveData<PagingData<MyOrderItem>> = orders

    /**
     * Results of the request are delivered through `event`, not returned separately.
     */
    override suspend fun loadOrders(request: ResultRequest) =
        loadDetails(event, request)

    override fun getAnalytics() = analytics

    /**
     * Every payment started from this list uses the same request key.
     */
    override fun onPaymentRequest(request: PaymentRequest) = startPayment(request, "START_PAYMENT_REQUEST_KEY")

    private fun retryLastLoad() {
        // A new `Resource` is posted on each call, so every retry tap yields a distinct event.
        // Being a `value` assignment, it must run on the main thread.
        retryEvents.value = Resource(Unit)
    }

    override fun renderState(state: ListState) {
        when (state) {
            ListState.EMPTY -> {
                val emptyBlockState =
                    ContentBlock.State(res.getString(AccountR.string.diagnostic_orders_empty_title),
                        res.getString(AccountR.string.diagnostic_orders_error_description),
                        IllustrationR.drawable.pic_box_empty,
                        0,
                        res.getString(AccountR.string.my_orders_empty_shop_action),
                        ShopActionClickListener(this))
                // The empty block's action gets this view model through `ShopActionClickListener`.
                send(this, MyOrdersListState.Message(emptyBlockState))
            }

            ListState.NETWORK_UNAVAILABLE -> {
                val networkUnavailableState =
                    ContentBlock.networkUnavailableState(res, ::retryLastLoad)
                send(this, MyOrdersListState.Message(networkUnavailableState))
            }

            // `Loading` and `Content` carry no payload, while the empty and offline cases wrap a
            // `ContentBlock` state in `Message`.
            ListState.LOADING -> send(this, MyOrdersListState.Loading)
            ListState.CONTENT -> send(this, MyOrdersListState.Content)
        }
    }
}
