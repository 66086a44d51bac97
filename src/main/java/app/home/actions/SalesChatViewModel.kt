package app.home.actions

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.OrderIdRefParams
import app.buyback.params.ProductOrderParams
import app.favorites2.LoadStatus
import app.favorites2.buildSendButtonState
import app.favorites2.refreshChatState
import app.favorites2.setChatMessages
import app.feature.fetch.FetchRepository
import app.util.ext.setLiveDataValue
import buyback.BuybackChatMessagesUiState
import buyback.ChatErrorState
import buyback.ChatEventLoad
import buyback.ChatEventScrollDown
import buyback.ChatUiState
import buyback4.ThemedImage
import chatnavigation.ChatEventProductOrder
import errorviews.EarthDayDialogCompanion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import liveevents.postEvent
import loadstatus.Failed
import loadstatus.Idle
import loadstatus.Loaded
import loadstatus.ScrollDown
import mapping.MappedFlow
import paging.PagingFlows
import paging.RateLimiter
import transforms.LatestTransform
import ui.inputmessage.InputMessageUiState
import app.home.actions.BaseNavigationActivity as BaseViewModel

/**
 * Drives the sales chat screen for one order; FetchRepository calls are delegated to useCases.
 */
internal class SalesChatViewModel(
    val param: OrderIdRefParams,
    val res: Resources,
    val useCases: FetchRepository
) : BaseViewModel(), FetchRepository by useCases {

    /**
     * Set after a successful send and cleared on the next Loaded state, so only that load scrolls
     * down.
     */
    var refreshPending = false
    var chatUiState = ChatUiState(null, null)

    /**
     * The screen state: the load event, the error state or the chat state.
     */
    val screenState = MutableLiveData<Any?>()
    val formLiveData = MutableLiveData<InputMessageUiState?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val messagesLiveData = MutableLiveData<Any?>()
    val sendResultLiveData = MutableLiveData<Any?>()

    /**
     * Every new session value restarts the paged chat item stream through transformLatest.
     */
    val scope = MutableStateFlow(useCases.openSession(param.orderId.id))
    val rateLimiter = RateLimiter(3, 3)
    val chatItems = PagingFlows.cacheIn(
        MappedFlow(scope.transformLatest(LatestTransform(null, this, 2)), this, 9),
        viewModelScope
    ).asLiveData()
    val noticesLiveData = MutableLiveData<Any?>()

    /**
     * The load event is emitted before the first state refresh and before the init task is
     * launched.
     */
    init {
        setLiveDataValue(viewModel = this, value = ChatEventLoad.INSTANCE)
        refreshChatState()
        viewModelScope.launch(block = ChatInitTask(this, null))
    }

    override fun getScreenState(): MutableLiveData<Any?> = screenState
    override fun inputMessageState(): MutableLiveData<InputMessageUiState?> = formLiveData
    override fun loadingState(): MutableLiveData<Any?> = loadingLiveData
    override fun chatMessagesState(): LiveData<Any?> = messagesLiveData
    override fun sendResultState(): MutableLiveData<Any?> = sendResultLiveData
    override fun noticesState(): MutableLiveData<Any?> = noticesLiveData
    override fun chatItemsState(): LiveData<*> = chatItems

    /**
     * Does nothing until header data has been loaded.
     */
    override fun onRetry() {
        val headerUiState = chatUiState.headerUiState
            ?: return

        postEvent(
            viewModel = this,
            liveData = loadingLiveData,
            value = ChatEventProductOrder(
                params = ProductOrderParams(
                    orderId = param.orderId,
                    productDetails = headerUiState.buybackSaleHeaderUiState.productImage?.let {
                        // Only the light and dark URLs are copied into the params.
                        ThemedImage(
                            lightUrl = it.lightUrl,
                            darkUrl = it.darkUrl
                        )
                    },
                    productName = headerUiState.buybackSaleHeaderUiState.productName,
                    variant = headerUiState.buybackSaleHeaderUiState.status,
                    price = headerUiState.buybackSaleHeaderUiState.price,
                    imageUrl = headerUiState.buybackSaleHeaderUiState.counterPrice
                )
            )
        )
    }

    /**
     * Replaces the draft text with the clicked text; the send button is enabled only for non-empty
     * text. If the form state is still null, nothing changes.
     */
    override fun onItemClick(message: String) {
        formLiveData.value = formLiveData.value?.copy(
            message = message,
            sendButtonUiState = buildSendButtonState(
                viewModel = this,
                !message.isNullOrEmpty(),
                false
            )
        )
    }

    override fun setResultListener(state: LoadStatus) {
        when (state) {
            Loaded -> {
                setChatMessages(
                    viewModel = this,
                    buybackChatMessagesUiState = BuybackChatMessagesUiState(
                        refreshPending
                    )
                )
                // Cleared after the messages state is set, so later loads don't scroll unless
                // another send sets it again.
                refreshPending = false
            }

            Failed ->
                setLiveDataValue(
                    viewModel = this,
                    value = ChatErrorState(
                        params = EarthDayDialogCompanion.createErrorState(
                            res,
                            ViewModelAction(
                                this,
                                2
                            ) as () -> Unit
                        )
                    )
                )

            ScrollDown ->
                setLiveDataValue(
                    viewModel = this,
                    value = ChatEventScrollDown.INSTANCE
                )

            // Idle needs no UI change.
            Idle -> return
        }
    }
}
