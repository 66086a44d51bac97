package app.home.actions

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.OrderIdRefParams
import app.buyback.params.ProductOrderParams
import androidx.paging.Pager
import androidx.paging.PagingConfig as RateLimiter
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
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
import app.messaging.BuybackChatItem
import app.messaging.BuybackMessage
import app.messaging.BuybackMessageDate
import dates.DateFormatter
import buyback.navigation.OrderDetails as ChatEventProductOrder
import errorviews.EarthDayDialogCompanion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import liveevents.postEvent
// The paged list's four load states (pagingext.observeAdapter reports them): loading, error, empty
// and loaded; the chat's names for them are those of the lost loadstatus kinds.
import app.list.states.ContentState as Loaded
import app.list.states.DefaultState as Idle
import app.list.states.DefaultValue as Failed
import app.list.states.EmptyCompose as ScrollDown
import ui.inputmessage.InputMessageUiState
import app.home.actions.BaseNavigationActivity as BaseViewModel

/**
 * Drives the sales chat screen for one order; FetchRepository calls are delegated to useCases.
 */
internal class SalesChatViewModel(
    val param: OrderIdRefParams,
    val res: Resources,
    val useCases: FetchRepository
) : BaseViewModel(), FetchRepository by useCases, app.mvi.PermissionRequester {

    /** The repository's permission requests (its x1), which the screen launches (V1_2.r0). */
    @Suppress("UNCHECKED_CAST")
    override val navigation: LiveData<event.SingleUseEvent<app.mvi.PermissionRequest>>
        get() = useCases.x1() as LiveData<event.SingleUseEvent<app.mvi.PermissionRequest>>

    /**
     * Set after a successful send and cleared on the next Loaded state, so only that load scrolls
     * down.
     */
    var refreshPending = false
    var chatUiState = ChatUiState(null, null)

    /**
     * The screen state: the load event, the error state or the chat state.
     */
    private val screenState = MutableLiveData<Any?>()
    val formLiveData = MutableLiveData<InputMessageUiState?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val messagesLiveData = MutableLiveData<Any?>()
    val sendResultLiveData = MutableLiveData<Any?>()

    /**
     * Every new session value restarts the paged chat item stream through transformLatest.
     */
    val scope = MutableStateFlow(useCases.openSession(param.orderId.id))
    val rateLimiter = RateLimiter(3, 3)

    /**
     * The chat's pages (the lost LatestTransform kind 2 and MappedFlow kind 9: a Pager over the
     * session's source, each message mapped to its row by ChatItemMapper), kept across collectors
     * for the life of viewModelScope, as my sales' list pages its sales. Guess: a day's date row
     * (the BuybackMessageDate that ChatItemMapper maps) follows its oldest message; the list runs
     * newest first and is shown bottom-up, so the row sits above that day's messages.
     */
    val chatItems = scope
        .flatMapLatest { source ->
            Pager(rateLimiter) { if (source.invalid) useCases.openSession(param.orderId.id) else source }.flow
        }
        .map { pagingData ->
            pagingData.insertSeparators { newer: Any?, older: Any? ->
                (newer as BuybackMessage?)?.date?.takeIf {
                    older == null || DateFormatter.dayKey((older as BuybackMessage).date) != DateFormatter.dayKey(it)
                }?.let { BuybackMessageDate(it) }
            }.map { item -> ChatItemMapper(item as BuybackChatItem, this).map() }
        }
        .cachedIn(viewModelScope)
        .asLiveData()
    val noticesLiveData = MutableLiveData<Any?>()

    /**
     * The load event is emitted before the first state refresh and before the init task is
     * launched.
     */
    init {
        setLiveDataValue(viewModel = screenState, value = ChatEventLoad.INSTANCE)
        refreshChatState()
        // Guess: the lost ChatInitTask loads the chat's header, as the error state's retry
        // (ViewModelAction kind 2) does.
        viewModelScope.launch { ModelLoadCoroutine(this@SalesChatViewModel).run() }
    }

    override fun getScreenState(): MutableLiveData<Any?> = screenState
    fun inputMessageState(): MutableLiveData<InputMessageUiState?> = formLiveData
    fun loadingState(): MutableLiveData<Any?> = loadingLiveData
    fun chatMessagesState(): LiveData<Any?> = messagesLiveData
    fun sendResultState(): MutableLiveData<Any?> = sendResultLiveData
    fun noticesState(): MutableLiveData<Any?> = noticesLiveData
    fun chatItemsState(): LiveData<*> = chatItems

    // The lost base's getters under the names the screen's helpers read (StoreOwner, NavigationHost,
    // ViewModelSource): the screen state, the paged items and their retry event (ViewModelAction
    // kind 2 posts it), the send's progress; the sale's details (onRetry) go on loadingLiveData.
    override fun getStore(): LiveData<Any?> = screenState
    override fun getDefaultFactory(): LiveData<*> = chatItems
    override fun getViewModelStore(): MutableLiveData<Any?> = noticesLiveData
    override fun getLoadingState(): LiveData<Any?> = sendResultLiveData
    fun getNavigationEvents(): MutableLiveData<Any?> = loadingLiveData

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
                navParam = ProductOrderParams(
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
                    viewModel = screenState,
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
                    viewModel = screenState,
                    value = ChatEventScrollDown.INSTANCE
                )

            // Idle needs no UI change.
            Idle -> return
        }
    }
}
