package app.diagnostic5

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import booking.Booking
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DiagnosticContext
import analytics.tracking.EventSink
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.livedata.ext.DefaultLiveData2
import orders.ui.OrdersPageUiModel
import app.pages.PageRepositoryApi
import app.cart.util.PageState
import app.analytics.screen.TapScreenParams
import app.analytics8.AppScreen
import app.onboarding.orders.OrderAdapter
import orders.GenericErrorPageState
import orders.ui.OrdersListUiModel

/**
 * Starts loading orders on creation; clicking an order stores the chosen booking in ordersJob.
 */
internal class DiagnosticOrdersViewModel(
    val resources: Resources,
    val diagnosticContext: DiagnosticContext,
    override val analytics: AnalyticsRouter,
    val mapper: DiagnosticOrdersMapper,
    val repository: PageRepositoryApi,
) : ViewModel(),
    EventSink {
    /**
     * Set by fetchOrders just before each emitScreenEvent call; while it is null, no event is
     * tracked.
     */
    @get:JvmName("currentScreenEvent")
    var screenEvent: ScreenViewEvent? = null
    var ordersJob: Booking? = null

    val uiStateFlow = DefaultLiveData2(OrdersPageUiModel())

    val contentState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val emptyState = MutableLiveData<Any?>()

    val navigationState = MutableLiveData<Any?>()

    var loadJob: Job? = null

    /**
     * The child the screen's switcher shows (OrderPickFragment): the failure page (1) after a
     * generic error, the orders page (0) otherwise.
     */
    val displayedChild: LiveData<Int> = uiStateFlow.map {
        if ((it as OrdersPageUiModel).pageState == GenericErrorPageState) 1 else 0
    }

    /** The orders list's adapter, built from the list model each time contentState is posted. */
    val orders: LiveData<OrderAdapter> = contentState.map { OrderAdapter(it as OrdersListUiModel) }

    init {
        loadJob = viewModelScope.launch {
            fetchOrders()
        }
    }

    /**
     * Each argument you leave out keeps its current value, for example updateState(pageState = X)
     * keeps validateEnabled. The casts assume uiStateFlow always holds an OrdersPageUiModel.
     */
    fun updateState(
        validateEnabled: Boolean = (uiStateFlow.value as OrdersPageUiModel).validateEnabled,
        pageState: PageState = (uiStateFlow.value as OrdersPageUiModel).pageState,
    ) {
        uiStateFlow.setValue(OrdersPageUiModel(validateEnabled = validateEnabled, pageState = pageState))
    }

    /**
     * Validate: goes on with the order picked in the list (ordersJob); nothing happens while none is
     * picked. Guess: the lost step writes the order into the run's context, which this view model is
     * given and the onboarding starts the tests with.
     */
    fun onOrderClicked() {
        ordersJob?.let {
            diagnosticContext.booking = it
            navigationState.value = it
        }
    }

    /**
     * Starts the tests without an order. Guess: the lost collectState step after the tap event
     * only asks the screen to go on (navigationState).
     */
    fun onStartDiagnosticClicked() {
        sendScreenEvent(TapScreenParams(AppScreen.ORDERS, 16))
        navigationState.value = Unit
    }

    /** Switch account: tracked, then the screen opens the order selection again (errorState). */
    fun onChangeAccountClicked() {
        sendScreenEvent(TapScreenParams(AppScreen.ORDERS, 17))
        errorState.value = Unit
    }

    override fun getScreenEvent(): ScreenViewEvent? = screenEvent

    fun emitScreenEvent() {
        val screenEvent = this.screenEvent
        if (screenEvent != null) {
            trackEvent(event = screenEvent)
        }
    }

    override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)
}
