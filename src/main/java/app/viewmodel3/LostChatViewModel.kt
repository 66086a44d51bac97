// Other version's body (first commit, kept out of the build): ChatViewModel's SOS/attachment version; the live ChatViewModel follows LoadChatCoroutine, SendMessageCoroutine, ToggleNotificationCoroutine, UpdateEventCoroutine.
package app.viewmodel3

import buyback.ChatUiState
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import analytics.caresos.CareSosChatScreenEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.bumptech.glide.c_2
import com.jalnerio.R
import app.download.SessionApi
import fileinfo.InfoUriUseCase
import app.repository4.ActionLoader
import ui.inputmessage.InputMessageUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.ext.DefaultLiveData2 as DefaultLiveData
import model.ConversationMessage
import app.routing.Discussion
import model.Rates
import analytics.events2.ScreenViewEvent
import diagnostic.ui.updateToolbarState

/**
 * Chat screen view model for one customer request. It delegates the ApiService, SessionApi and
 * ActionLoader members to useCases, downloadFile and pickFile, so unqualified calls to members of
 * those interfaces go to those instances. It turns their results into the LiveData values that the
 * screen reads through the getters below.
 */
class LostChatViewModel(
    private val customerRequestId: String,
    private val res: Resources,
    private val infoUriUseCase: InfoUriUseCase,
    private val useCases: ApiService,
    private val downloadFile: SessionApi,
    private val pickFile: ActionLoader,
    private val dalvaFenMapper: CustomerRequestMapper,
    private val inputMessageUiStateHolder: FlagStateHolder,
    private val analytics: AnalyticsRouter
) : CustomerRequestBaseViewModel(), ApiService by useCases,
    SessionApi by downloadFile, ActionLoader by pickFile {

    var isSendingMessage = false

    private var messageText = ""

    private val uiState = CareSosChatScreenEvent.CHAT_SCREEN
    /**
     * Holds the loaded discussions. It starts empty, loadConversation replaces it, and
     * appendMessage swaps it with compareAndSet. Init maps each new value into attachmentsState.
     */
    private val ratesFlow: MutableStateFlow<List<Discussion>> = MutableStateFlow(emptyList())

    private val attachmentsState = DefaultLiveData<List<Any>>(emptyList(), false)
    /**
     * Carries no data. Each emission, whether for new discussions or a new input-message state,
     * tells observers to read the other states again. getLoadingState exposes it.
     */
    private val attachmentsLiveData = MutableLiveData<Unit>()
    /**
     * Merges the download states of downloadFile and pickFile, so an observer of getDownloadState
     * sees the latest value posted by either one.
     */
    private val downloadLiveData = MediatorLiveData<Any?>()
    /**
     * Starts as a ChatUiState with every flag false and is exposed as getUiState. Nothing in this
     * class writes it after construction.
     */
    private val sendState =
        DefaultLiveData(ChatUiState(false, false, null, false, false, null, 0, ""), false)
    private val sendLiveData = MutableLiveData<InputMessageUiState>()

    /**
     * Passed to launch in loadConversation. Its block hands the failure's message to
     * updateToolbarState as the error message.
     */
    private val loadConversationAction = ErrorHandlerContext(this) {
        updateToolbarState(errorMessage = it.message)
    }
    /**
     * Used by refresh and replyToMessage, so their failures reach the toolbar in the same way as
     * load failures.
     */
    private val sendMessageAction = ErrorHandlerContext(this) {
        updateToolbarState(errorMessage = it.message)
    }

    /**
     * The collectors and download sources are attached before loadConversation starts, so the
     * first loaded list already flows into attachmentsState.
     */
    init {
        // The initial empty list is collected too, so the mapper runs once on it before any load
        // finishes.
        ratesFlow
            .filterNotNull()
            .map { discussions -> dalvaFenMapper.map(discussions) }
            .onEach { attachmentsState.value = it }
            .onEach { attachmentsLiveData.value = Unit }
            .launchIn(viewModelScope)
        // Copies each non-null input-message state into sendLiveData, which is exposed as
        // getDialogState, and pings attachmentsLiveData.
        inputMessageUiStateHolder.uiState
            .filterNotNull()
            .onEach { sendLiveData.value = it }
            .onEach { attachmentsLiveData.value = Unit }
            .launchIn(viewModelScope)
        downloadLiveData.addSource(downloadFile.getDownloadState()) {
            downloadLiveData.value = it
        }
        downloadLiveData.addSource(pickFile.getDownloadState()) {
            downloadLiveData.value = it
        }

        setupInputMessage()
        loadConversation()
    }

    /**
     * Requests SOS for this customer request with true as its second argument. retry runs only if
     * that call returns without throwing, because a failure ends the coroutine inside
     * sendMessageAction.
     */
    override fun refresh() {
        viewModelScope.launch(sendMessageAction) {
            requestSos(customerRequestId, true)
            retry()
        }
    }

    override fun getScreenState(): ScreenViewEvent = uiState
    override fun getDialogState(): MutableLiveData<*> = sendLiveData
    override fun getLoadingState(): MutableLiveData<*> = attachmentsLiveData
    override fun getUiState(): LiveData<*> = sendState
    override fun getSendButtonUiState(): DefaultLiveData<*> = attachmentsState
    override fun getAnalyticsRouter(): AnalyticsRouter = analytics

    /**
     * customerRequestId must parse as a Long. Otherwise toLong throws inside the coroutine, and
     * sendMessageAction receives the failure.
     */
    override fun replyToMessage(messageId: Long, rates: Rates) {
        viewModelScope.launch(sendMessageAction) {
            rateMessage(customerRequestId.toLong(), messageId, rates)
        }
    }

    override fun getDownloadState(): LiveData<*> = downloadLiveData
    override fun getPickFileState(): LiveData<*> = pickFile.getPickFileState()

    /**
     * Forwards showText to downloadFile's implementation. The qualified this@showText keeps the
     * LiveData as the receiver instead of downloadFile.
     */
    override fun MutableLiveData<*>.showText(text: CharSequence, isHtml: Boolean) {
        with(downloadFile) { this@showText.showText(text, isHtml) }
    }

    /**
     * Clears the toolbar error first. It then reads the SOS success title and message from
     * resources and passes them to c_2.m0 together with this view model, message before title.
     */
    override fun retry() {
        updateToolbarState(errorMessage = null)
        val title = res.getString(R.string.customer_request_sos_success_title)
        val message = res.getString(R.string.customer_request_sos_success_message)
        c_2.m0(this, message, title)
    }

    /**
     * Resets the toolbar state to its defaults, then hands the message text to the input holder.
     */
    override fun selectAttachment(message: String) {
        updateToolbarState()
        inputMessageUiStateHolder.updateMessage(message)
    }

    /**
     * appendMessage also calls this when the list is empty. Each call launches a new request, and
     * the request that finishes last decides the value, because ratesFlow.value is overwritten.
     */
    fun loadConversation() {
        viewModelScope.launch(loadConversationAction) {
            ratesFlow.value = getDiscussions(customerRequestId.toLong())
        }
    }

    fun setupInputMessage() {
        inputMessageUiStateHolder.initialize(
            onTapOnAttachment = ::onTapOnAttachment,
            onTapOnSendMessage = ::onTapOnSendMessage
        )
    }

    companion object {
        @JvmStatic
        fun appendMessage(viewModel: ChatViewModel, message: ConversationMessage) {
            // Retries until the discussions are swapped atomically
            while (true) {
                // This snapshot is what compareAndSet compares against. If another writer changed
                // the list meanwhile, the loop rebuilds from the new value. Example: discussions
                // [A, B] plus a new message m become [A, B'], where B' is B with m appended.
                val current = viewModel.ratesFlow.value
                val updated = current.toMutableList()
                if (updated.isNotEmpty()) {
                    val last = updated.last()
                    updated.removeAt(updated.lastIndex)
                    val messages = last.messages.toMutableList()
                    messages.add(message)
                    updated.add(last.copy(messages = messages))
                } else {
                    // With no discussion to append to, this starts a load and does not store the
                    // message. updated stays empty, so compareAndSet stores an equal empty list.
                    // Each pass through the loop starts another load.
                    viewModel.loadConversation()
                }
                if (viewModel.ratesFlow.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }
}
