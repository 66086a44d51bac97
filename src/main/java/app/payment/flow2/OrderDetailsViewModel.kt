package app.payment.flow2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AppScreen
import app.callbacks.PresenterHost
import app.care.orders.SuccessState
import app.resources10.StringResourceIds
import app.status2.FailedStatus
import kotlin.coroutines.cancellation.CancellationException
import app.nav.context.ParcelableNavigationRequest
import app.care.orders.LoadingState
import app.care.orders.OrderLineDetailsUiState
import app.serialization.postEvent
import app.nav.context.NavigationRequest
import app.nav.context.EventHandler as ScreenEvent
import app.helpers.AppHelpers
import app.order.UserOrderLine
import app.order.UserOrderLineDetails
import app.orderline.OrderLineItemsMapper
import app.navigation3.ScreenNavigation as PaymentRequestDirection
import app.pricefilter.ErrorHandler
import app.remote.RemoteApi
import app.status2.RunningStatus
import analytics2.OrderDetailsScreenParams
import buyback.orderdetails.CallToActionList
import buyback.orderdetails.OrderDetailsHeader
import buyback.orderdetails.OrderDetailsParameters
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.OrderLineMapper
import app.care.navigation.Web
import app.imagecapture.TaskWrapper
import app.order.JoinConversation
import app.order.RateOrder
import app.care.navigation.OrderLineRequest
import navigation.Navigator
import orderline.OrderLineButton

/**
 * Every RemoteApi call is delegated to the injected use case, which is also exposed internally for
 * the continuation helpers.
 */
class OrderDetailsViewModel(
    parameters: OrderDetailsParameters,
    internal val res: Resources,
    internal val useCase: RemoteApi,
    override val analytics: AnalyticsRouter,
    private val orderLineMapper: OrderLineMapper,
    orderLineStateDetailsMapper: OrderLineStateDetailsMapper,
    private val orderLineSectionMapper: OrderLineItemsMapper,
    internal val insurancePaymentStateMapper: CoveragePaymentWarningMapper,
) : CoverageBaseViewModel(parameters), PresenterHost, RemoteApi by useCase {

    override fun getScreenEvent() = OrderDetailsScreenParams.PARAMS
    val screenName = AppScreen.ORDER_DETAILS

    val contentState = MutableLiveData<ScreenEvent>()

    val otherState = MutableLiveData<LoadingState>()

    /**
     * Starts with no content and no header, in the running loading state, so the screen shows
     * progress before any data arrives.
     */
    val contentFlow = MutableStateFlow<OrderLineDetailsUiState>(

        OrderLineDetailsUiState(

            null,

            null,

            LoadingState(state = RunningStatus.INSTANCE)

        )

    )

    /** Coroutine context of the order actions: failures go to the error handler (a toast). */
    val dispatcher = ErrorHandler(this)

    init {

        // Header mapping errors are swallowed, so the state keeps its initial value instead of
        // crashing construction.
        runCatching {

            // With no order line in the parameters the header is null and the content stays in its
            // loading state.
            parameters.userOrderLine?.let { orderLine ->

                OrderDetailsHeader(

                    orderLineUIModel = orderLineMapper.map(orderLine),

                    orderLineCallToActions = CallToActionList(emptyList()),

                    orderLineStateDetails = null

                )

            }

        }.onSuccess { header ->

            contentFlow.update { currentState ->

                currentState.copy(

                    null,

                    header,

                    LoadingState(state = RunningStatus.INSTANCE)

                )

            }

        }

        // Observation starts even when header mapping failed.
        startObservingState()

    }

    /**
     * Invoking the validator restarts observation, launching a new coroutine on each call.
     */
    private val validator: (Any?) -> Unit = { startObservingState() }

    override fun setListener(targetScreen: PaymentRequestDirection) {

        // The result is registered under a fixed key, so the receiving screen must use the same
        // key.
        AppHelpers.setResultForDirection(this, targetScreen, "START_PAYMENT_REQUEST_KEY")

    }

    override suspend fun awaitResult(event: ScreenEvent) = contentState.postEvent(event)

    // The lost AddressFieldMapper's getScreenEvents: ViewModelOwner's store of the screen's events.
    override fun x1(): MutableLiveData<ScreenEvent> = contentState

    fun startObservingState() {

        // Tied to viewModelScope, so observation stops when the view model is cleared.
        viewModelScope.launch {

            observeOrderDetails()

        }

    }

    /**
     * Loads the order line's details and shows its sections; a failure shows the failed status and
     * the default error toast. The header is built from the loaded details (the list's line holds no price), as
     * the first commit's LoadCoveragePaymentCoroutine does (its toOrderDetailsHeader(details)).
     * Guess: the lost body is shown nowhere; this is the plain form of the other version's
     * LoadCoveragePaymentCoroutine (load, carousel sections, SuccessState), without its payment
     * warning mapper.
     */
    private suspend fun observeOrderDetails() {
        try {
            val details = useCase.loadReviewableOrders(parameters.orderLineId.value)
            val sections = orderLineSectionMapper.buildItems(details, this)
            contentFlow.update {
                it.copy(
                    headerCardState = headerOf(details).withCallToActions(callToActions(details)),
                    contentState = SuccessState(sections),
                )
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            contentFlow.update { it.copy(contentState = LoadingState(FailedStatus.INSTANCE)) }
            showToast(res.getString(StringResourceIds.error_message_default), "")
        }
    }

    /** Guess: the details' own header mapping is lost; they are mapped as their order line (they hold no delivery). */
    private fun headerOf(details: UserOrderLineDetails) = OrderDetailsHeader(
        orderLineMapper.map(
            UserOrderLine(details.id, details.uuid, details.orderId, details.state, details.imageUrl, details.title,
                details.price, null, details.customerRequestId, details.creationDate, details.refundDate),
        ),
        CallToActionList(emptyList()),
        null,
    )

    /**
     * The header's call-to-action buttons, one an action of the line, each with its index as its id
     * (IntArgLambda kinds 7 and 8 mark one loading by it). Guess: the lost header mapping is shown
     * nowhere; built from the buttons' factories and handlers: joining the conversation opens the
     * line's customer request (TaskWrapper's factory, DeferredAction kind 12); another action opens
     * its link on the web; rating the order opens the line's review collection (ActionInvoker kind 0
     * launches PaymentFlowContinuationA, which posts the line's OrderLineRequest; that Java frame's
     * helpers and ActionInvoker's other kinds' item models are lost, so its body is launched here).
     */
    private fun callToActions(details: UserOrderLineDetails): CallToActionList =
        CallToActionList(
            details.actions.mapIndexed { index, action ->
                when (action.type) {
                    is JoinConversation -> TaskWrapper(this).create(index, action, details)
                    is RateOrder -> OrderLineButton(index, action.label, {
                        viewModelScope.launch { AppHelpers.navigateWithDefaults(this@OrderDetailsViewModel, OrderLineRequest(details.uuid.value)) }
                    }, action.active, false)
                    else -> OrderLineButton(index, action.label, {
                        action.link?.let { Navigator.navigate(this, Web(it.url)) }
                    }, action.active, false)
                }
            },
        )

    fun analyticsRouter(): AnalyticsRouter = analytics

    override val viewModelStore2: MutableLiveData<ScreenEvent> get() = contentState

    override fun dispatchRequest(navigationRequest: NavigationRequest, context: CoroutineContext) {

        // The cast throws for any request that is not parcelable.
        AppHelpers.navigateWithContext(this, navigationRequest as ParcelableNavigationRequest, context)

    }

    override fun getValidator(): (Any?) -> Unit = validator

    /** Downloads the terms and conditions of a coverage; failures go to [dispatcher]. */
    fun onDownloadTermsAndCondition(url: String) {
        viewModelScope.launch(dispatcher) { fetchByKey(url) }
    }

    /** The carrier's tracking page of the order line's parcel (empty when the carrier gives none). */
    fun buildTrackingUrl(item: UserOrderLineDetails): String = item.shipping.trackingUrl.orEmpty()

    override fun getLoadingState(): MutableLiveData<LoadingState> = otherState

    /** The notification permission the screen asked for was granted. Guess: no caller shows what follows. */
    fun allowNotifications() = Unit

}
