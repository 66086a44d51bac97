package app.viewmodel3

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import analytics.caresos.CareSosChatScreenEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.download.SessionApi
import app.resources10.StringResourceIds
import errorviews.EarthDayDialogCompanion
import fileinfo.InfoUriUseCase
import app.repository4.ActionLoader
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import event.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import file.CarouselOrientation
import file.FileListUiState
import app.util3.RevolveButtonViewState
import ui.inputmessage.InputMessageUiState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.ext.DefaultLiveData2 as DefaultLiveData
import app.routing.Message as ConversationMessage
import app.routing.Discussion
import app.routing.Rates
import analytics.events2.ScreenViewEvent
import diagnostic.ui.updateToolbarState
import customer.request2.MerchantRating
import merchant.rating.MerchantRatingParams

class ChatViewModel(
    private val customerRequestId: String,
    private val res: Resources,
    private val infoUriUseCase: InfoUriUseCase,
    private val useCases: ApiService,
    private val downloadFile: SessionApi,
    private val pickFile: ActionLoader,
    private val dalvaFenMapper: CustomerRequestMapper,
    private val inputMessageUiStateHolder: FlagStateHolder,
    override val analytics: AnalyticsRouter
) : CustomerRequestBaseViewModel(), ApiService by useCases,
    SessionApi by downloadFile, ActionLoader by pickFile, PermissionRequester {

    val requestId: String get() = customerRequestId
    val resources: Resources get() = res
    val repository: ApiService get() = useCases
    val inputMessage: FlagStateHolder get() = inputMessageUiStateHolder
    /** The file picker and the picked files' name and type, as loadInfoUris reads them. */
    val mediaPicker: ActionLoader get() = pickFile
    val infoUriResolver: InfoUriUseCase get() = infoUriUseCase

    var title = ""
    var isNotificationEnabled = false

    val discussions: MutableStateFlow<List<Discussion>> = MutableStateFlow(emptyList())

    private val uiState = CareSosChatScreenEvent.CHAT_SCREEN

    /** The conversation rows the mapper builds from discussions. */
    override val screenState = MutableLiveData<Any?>()
    /** Toolbar, loading and error state (CustomerRequestUiState), see updateToolbarState. */
    override val dialogState =
        DefaultLiveData<Any?>(CustomerRequestUiState(false, false, null, false, false, null, 0, ""), false)
    /** The input message state the FlagStateHolder holds. */
    override val loadingState4 = MutableLiveData<Any?>()

    private val loadChatAction = ErrorHandlerContext(this) { _: Any? ->
        // The error view's retry clears it and reloads the chat.
        updateToolbarState(action = EarthDayDialogCompanion.createErrorState(res, CustomerRequestAction(this, 1)))
    }
    private val sendMessageAction = ErrorHandlerContext(this) { error: Any? ->
        val message = if (error is IllegalStateException) {
            res.getString(StringResourceIds.error_message_request_not_accomplished)
        } else {
            res.getString(StringResourceIds.error_message_default)
        }
        showError(message, "")
    }

    init {
        discussions
            .map { dalvaFenMapper.buildItems(it, ::onUserClicksOnMerchantRating) { attachment -> openAttachment(attachment.url) } }
            .onEach { screenState.value = it }
            .launchIn(viewModelScope)
        inputMessageUiStateHolder.state
            .onEach { loadingState4.value = it }
            .launchIn(viewModelScope)
        // Guess: the input starts empty with no files, the attachment button on (loadInfoUris keeps
        // it on below five files); its tap is onTapOnAttachment, as the first commit's
        // setupInputMessage names it
        inputMessage.state.value = InputMessageUiState(
            "",
            FileListUiState(CarouselOrientation.HORIZONTAL, true, true, emptyList()),
            true,
            ::onTapOnAttachment,
            RevolveButtonViewState(isEnabled = false, showLoading = false, isVisible = true, onClick = ::onTapOnSendMessage, title = null, icon = null),
        )
        viewModelScope.launch(loadChatAction) { loadChat() }
    }

    override fun getScreenEvent(): ScreenViewEvent = uiState
    /**
     * The permission requests of the download and of the file picker (their x1), in one stream that
     * the screen launches (V1_2.r0), as the first commit's ChatViewModel merges them (LostChatViewModel's
     * downloadLiveData).
     */
    @Suppress("UNCHECKED_CAST")
    override val navigation: LiveData<SingleUseEvent<PermissionRequest>> =
        MediatorLiveData<SingleUseEvent<PermissionRequest>>().apply {
            addSource(downloadFile.x1() as LiveData<SingleUseEvent<PermissionRequest>>) { value = it }
            addSource(pickFile.x1() as LiveData<SingleUseEvent<PermissionRequest>>) { value = it }
        }

    // SessionApi and ActionLoader hand in x1 too; the base's event stream is the one kept.
    override fun x1(): MutableLiveData<Any?> = super<CustomerRequestBaseViewModel>.x1()
    override fun getLoadingState(): MutableLiveData<Any?> = super<CustomerRequestBaseViewModel>.getLoadingState()
    override fun showDialog(dialog: MutableLiveData<Any?>, error: CharSequence, bypassLogin: Boolean) =
        super<CustomerRequestBaseViewModel>.showDialog(dialog, error, bypassLogin)

    /** Downloads the attached file and opens it. */
    fun openAttachment(url: String) {
        viewModelScope.launch(sendMessageAction) { downloadFile.downloadFile(url, openAfterDownload = true) }
    }

    /** Shows the message and its title as a toast. */
    fun showError(message: String, title: String) {
        com.bumptech.glide.c_2.m0(this, message, title)
    }

    /** Clears the error view and loads the chat again. */
    fun retryLoading() {
        updateToolbarState(action = null)
        viewModelScope.launch(loadChatAction) { loadChat() }
    }

    /** The message went out: the input is emptied of its text and files. */
    fun onMessageSent() {
        val current = inputMessage.state.value as? InputMessageUiState ?: return
        // Guess: the sent text and files leave the input, and send waits for new text
        inputMessage.state.value = current.copy(
            message = "",
            attachmentFileListUiState = current.attachmentFileListUiState.copy(fileList = emptyList()),
            sendButtonUiState = current.sendButtonUiState.copy(isEnabled = false, showLoading = false),
        )
    }

    /** The toolbar's notification button. */
    fun onUserClicksOnNotificationButton() {
        viewModelScope.launch(sendMessageAction) { toggleNotification() }
    }

    override fun refresh() {
        // Guess: the base's refresh loads the chat again (no caller shows it)
        retryLoading()
    }

    /**
     * A message's rate action (the mapper's rating callback, as app/base2 ContinuationDispatcher's chat
     * passes it): opens the merchant rating sheet for the message; the sheet sends the chosen rates
     * through replyToMessage. Guess: the merchant's name is the chat's title (loadChat sets it from the
     * request's merchant); the destination goes out on the navigation stream, as the care banner's does.
     */
    fun onUserClicksOnMerchantRating(messageId: Long, rates: Rates) {
        app.serialization.LiveDataUtils.emitEvent(this, eventLiveData, MerchantRating(MerchantRatingParams(title, messageId, rates)))
    }

    override fun replyToMessage(messageId: Long, rates: Rates) {
        viewModelScope.launch(sendMessageAction) { updateEvent(rates, messageId) }
    }

    /**
     * The SOS sheet's emergency went out: clears the error view and shows the SOS success title and
     * message, as the first commit's ChatViewModel.retry does (LostChatViewModel).
     */
    override fun retry() {
        updateToolbarState(action = null)
        showError(res.getString(StringResourceIds.customer_request_sos_success_message), res.getString(StringResourceIds.customer_request_sos_success_title))
    }

    /** The input view's text changed: keeps it in the input state; send is enabled for non-empty text. */
    override fun selectAttachment(message: String) {
        val current = inputMessage.state.value as? InputMessageUiState ?: return
        inputMessage.state.value = current.copy(
            message = message,
            sendButtonUiState = current.sendButtonUiState.copy(isEnabled = message.isNotEmpty()),
        )
    }

    /**
     * The input view's attachment button: the device's picker (camera or files) adds the picked
     * files to the input (loadInfoUris). Guess: the lost body launches it as the send does.
     */
    private fun onTapOnAttachment() {
        viewModelScope.launch(sendMessageAction) { loadInfoUris() }
    }

    /** Sends the input state's text and files; onMessageSent clears the input once sent. */
    private fun onTapOnSendMessage() {
        val current = inputMessage.state.value as? InputMessageUiState ?: return
        viewModelScope.launch(sendMessageAction) { sendMessage(current) }
    }

    companion object {
        @JvmStatic
        fun appendMessage(viewModel: ChatViewModel, message: ConversationMessage) {
            // Retries until the discussions are swapped atomically
            while (true) {
                val current = viewModel.discussions.value
                val updated = current.toMutableList()
                // The message always joins the last discussion.
                if (updated.isNotEmpty()) {
                    val last = updated.last()
                    updated.removeAt(updated.lastIndex)
                    val messages = ArrayList(last.messages)
                    messages.add(message)
                    updated.add(last.withMessages(messages))
                } else {
                    viewModel.retryLoading()
                }
                if (viewModel.discussions.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }
}
