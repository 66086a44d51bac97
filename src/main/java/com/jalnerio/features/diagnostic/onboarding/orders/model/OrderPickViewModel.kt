/*
 * Keeps the order-picking screen's loading and error state in a private non-null LiveData and
 * exposes separate LiveData for view state and for finish, error, success and close events. At
 * construction a coroutine in viewModelScope marks the state as loading while keeping any existing
 * error. Screen tracking goes through EventSink and reports currentScreen, which starts as null.
 */
package com.jalnerio.features.diagnostic.onboarding.orders.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import diagnosticmodel.TestSource
import event.SingleUseEvent as Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import orders.Order
import ordersmapping.OrderMapper
import ordersstate.OrderPickError
import ordersstate.OrderPickState
import ordersstate.OrderPickViewState
import repository.OrderRepository
import state.NonNullLiveData
import analytics.tracking.EventSink

class OrderPickViewModel(
    private val resources: Resources,
    private val diagnosticContext: TestSource,
    private val analytics: AnalyticsRouter,
    private val mapper: OrderMapper,
    private val repository: OrderRepository
) : ViewModel(), EventSink {

    private val state = NonNullLiveData(OrderPickState(), false)

    val viewState = MutableLiveData<OrderPickViewState>()
    val finishEvents = MutableLiveData<Resource<Unit>>()
    val errorEvents = MutableLiveData<Resource<Unit>>()
    val successEvents = MutableLiveData<Resource<Unit>>()
    val closeEvents = MutableLiveData<Resource<Unit>>()

    private var currentScreen: ScreenEvent? = null

    private var orders: List<Order>? = null
    private var selectedOrder: Order? = null

    /**
     * state must stay declared above this property: property initializers run in order, and
     * updateState reads state.value through its default arguments.
     */
    private var loadJob: Job = viewModelScope.launch {
        updateState(isLoading = true)
    }

    // Arguments left out keep the values of the current state.
    private fun updateState(
        isLoading: Boolean = state.value.isLoading,
        error: OrderPickError? = state.value.error
    ) {
        // Each update replaces the whole state object; for example, from (false, someError), a
        // call to updateState(isLoading = true) sets (true, someError).
        state.value = OrderPickState(isLoading, error)
    }

    override fun getScreenEvent(): ScreenEvent? = currentScreen

    override fun trackScreen(screenEvent: ScreenEvent) {
        track(screenEvent)
    }

    override fun getAnalytics(): AnalyticsRouter = analytics
}
