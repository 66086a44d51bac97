/*
 * Runs the screen for one customer request conversation. refresh loads the request into the
 * notification flag and a flow of message groups, and init maps every new group list into the
 * conversation items the screen observes. Sending, rating and toggling notifications all start
 * coroutines in viewModelScope. Their results change that same group flow or the UI state, and
 * failures go to one of two error handlers. Navigation events from the download and file-pick
 * delegates are merged into one stream, and the input field's callbacks are registered before the
 * first load.
 */
package com.jalnerio.features.customer.request.model.conversation

import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Screen
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import claim.ClaimConversationMapper
import claim.ConversationItem
import claim.CoroutineErrorHandler
import claim.InputMessageUiStateHolder
import com.jalnerio.design.system.widget.ContentBlock
import download.DownloadFile
import events.AttachmentTapEvent
import events.CustomerRequestScreen
import events.NotificationDisabledEvent
import events.NotificationEnabledEvent
import events.RateMessageEvent
import filepicker.PickFile
import filetype.FileType
import icons.R_drawable
import infouri.InfoUriUseCase
import inputmessage.ActionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.Message
import messaging.MessageGroup
import messaging.MessageRates
import event.SingleUseEvent as Resource
import settings.SettingsItem
import state.MutableStateHolder
import usecases.CustomerRequestUseCases

/**
 * Calls not declared here, such as getCustomerRequest, sendMessage or pickFiles, come from the
 * base class or from the useCases, downloadFile and pickFile objects this class delegates to.
 */
class CustomerRequestViewModelImpl(
    private val customerRequestId: String,
    private val res: Resources,
    private val infoUriUseCase: InfoUriUseCase,
    useCases: CustomerRequestUseCases,
    downloadFile: DownloadFile,
    pickFile: PickFile,
    private val dalvaFenMapper: ClaimConversationMapper,
    private val inputMessageUiStateHolder: InputMessageUiStateHolder,
    private val analytics: AnalyticsRouter,
) : CustomerRequestViewModel(),
    CustomerRequestUseCases by useCases,
    DownloadFile by downloadFile,
    PickFile by pickFile {

    /**
     * Comes from the loaded request in refresh and from each successful toggle result; the toggle
     * asks for the opposite of its current value.
     */
    private var notificationEnabled: Boolean = false

    var draft = ""

    private val screen: Screen = CustomerRequestScreen

    /**
     * Holds the conversation; addMessage and onUserRatesMessage rewrite it, and each new value is
     * mapped into conversationItems by the collector started in init.
     */
    private val conversations = MutableStateFlow<List<MessageGroup>>(emptyList())

    private val conversationItems = MutableStateHolder<List<ConversationItem>>(emptyList(), false)

    private val refreshEvents = MutableLiveData<Resource<Unit>>()

    /**
     * Forwards whatever either delegate's navigation stream emits, so observers of
     * getNavigationEvents see both through one LiveData.
     */
    private val pageDataStore = MediatorLiveData<Resource<SettingsItem>>()

    internal val uiState = MutableStateHolder(CustomerRequestUiState(), false)

    /**
     * Mirrors the input holder's latest non-null state; onTapOnSendMessage reads its text and
     * attachments from here.
     */
    private val inputMessageState = MutableLiveData<ActionState>()

    // Shows the error content block, with a retry, when loading the conversation fails
    private val loadErrorHandler = CoroutineErrorHandler(this) {
        updateUiState(error = ContentBlock.errorState(res) { this.refresh() })
    }

    /**
     * An IllegalStateException from an action shows the "request not accomplished" text; any other
     * error shows the default error text.
     */
    private val actionErrorHandler = CoroutineErrorHandler(this) { error: Throwable ->
        if (error is IllegalStateException) {
            showError(res.getString(AccountStrings.error_message_request_not_accomplished), "")
        } else {
            showError(res.getString(AccountStrings.error_message_default), "")
        }
    }

    init {
        // Errors thrown by the mapper are caught with no action, so nothing is shown to the user
        // for them.
        conversations
            .filterNotNull()
            .map { dalvaFenMapper.map(it) }
            .onEach { conversationItems.value = it }
            .catch { }
            .launchIn(viewModelScope)

        inputMessageUiStateHolder.state
            .filterNotNull()
            .onEach { inputMessageState.value = it }
            .catch { }
            .launchIn(viewModelScope)

        pageDataStore.addSource(
            downloadFile.getNavigationEvents(),
            { pageDataStore.setValue(it) }
        )
        pageDataStore.addSource(
            pickFile.getNavigationEvents(),
            { pageDataStore.setValue(it) }
        )
        // The attachment and send callbacks are registered before the first load starts.
        createNavigationEvents()
        refresh()
    }

    /**
     * Appends to the last group only; with groups [A of 2 messages, B of 1], B ends with 2 and A
     * is unchanged. With no groups nothing is appended and a full reload runs instead, so the sent
     * message can only appear through the reloaded list.
     */
    private fun addMessage(message: Message) {
        conversations.update { groups ->
            val updated = groups.toMutableList()
            if (updated.isNotEmpty()) {
                val lastGroup = updated.last()
                val messages = lastGroup.messages.toMutableList()
                messages.add(message)
                updated[updated.lastIndex] = lastGroup.copy(messages = messages)
            } else {
                refresh()
            }
            updated
        }
    }

    override fun getAnalytics(): AnalyticsRouter {
        return analytics
    }

    override fun getInputMessageState(): MutableLiveData<ActionState> {
        return inputMessageState
    }

    public override fun getConversationItems(): MutableStateHolder<List<ConversationItem>> {
        return conversationItems
    }

    override fun getMessages(): MutableLiveData<Resource<Unit>> {
        return refreshEvents
    }

    override fun onUserClicksOnNotificationButton() {
        viewModelScope.launch(actionErrorHandler) {
            updateUiState(isLoading = true)
            // The request asks for the opposite of the current flag; the icon and message then
            // follow the value the server returns, not the one requested.
            val enable = !notificationEnabled
            if (enable) {
                trackClick(NotificationEnabledEvent)
            } else {
                trackClick(NotificationDisabledEvent)
            }
            val result = toggleNotifications(customerRequestId, enable)

            result.onSuccess { enabled ->
                notificationEnabled = enabled
                showMessage(
                    if (enabled) {
                        res.getString(AccountStrings.customer_request_chat_notification_enabled)
                    } else {
                        res.getString(AccountStrings.customer_request_chat_notification_disabled)
                    }
                )
                updateUiState(
                    isLoading = false,
                    notificationIcon = if (notificationEnabled) {
                        R_drawable.ic_bell_outlined_24dp
                    } else {
                        R_drawable.ic_bell_outlined_disabled_24dp
                    }
                )
            }

            // A failed result shows an error and clears the loading state.
            if (result.exceptionOrNull() != null) {
                updateUiState(isLoading = false)
                showError(res.getString(AccountStrings.error_message_request_not_accomplished), "")
            }
        }
    }

    /**
     * The analytics event is sent before the request, so it is tracked even if rating fails; a
     * non-numeric customerRequestId makes toLong throw, which goes to actionErrorHandler.
     */
    override fun onUserRatesMessage(id: Long, rates: MessageRates) {
        viewModelScope.launch(actionErrorHandler) {
            trackEvent(RateMessageEvent(rates, customerRequestId))
            updateUiState(isLoading = true)
            try {
                val newRates = rateMessage(customerRequestId.toLong(), id, rates)
                // Every message with this id, in any group, gets the returned rates; all other
                // messages are kept as they are.
                conversations.update { groups ->
                    groups.map { group ->
                        group.copy(
                            messages = group.messages.map { msg ->
                                if (msg.id == id) msg.copy(rates = newRates) else msg
                            }
                        )
                    }
                }
            } finally {
                // Loading is cleared here even when rateMessage throws, before the error reaches
                // the handler.
                updateUiState(isLoading = false)
            }
        }
    }

    override fun onSosRequestSent() {
        // Clears the SOS request from the UI state before the success alert is shown.
        updateUiState(sosRequest = null)
        val title = res.getString(AccountStrings.customer_request_sos_success_title)
        val message = res.getString(AccountStrings.customer_request_sos_success_message)
        showAlert(message, title)
    }

    override fun selectReason(message: String) {
        updateUiState()
        inputMessageUiStateHolder.updateMessage(message)
    }

    override fun refresh() {
        // Failures, including a non-numeric id, show the error block, whose retry calls this
        // method again; the flag is set before the groups so the data is loaded together.
        viewModelScope.launch(loadErrorHandler) {
            val customerRequest = getCustomerRequest(customerRequestId.toLong())
            notificationEnabled = customerRequest.notificationsEnabled
            conversations.value = customerRequest.messageGroups
        }
    }

    fun createNavigationEvents() {
        inputMessageUiStateHolder.setUp(::onTapOnAttachment, ::onTapOnSendMessage)
    }

    private fun onTapOnAttachment() {
        trackClick(AttachmentTapEvent)
        viewModelScope.launch(actionErrorHandler) {
            // Offers every FileType value; the picked files are added to the input field's
            // attachments only after the picker returns.
            val files = pickFiles(FileType.values(), true)
            inputMessageUiStateHolder.addAttachments(files)
        }
    }

    internal fun onTapOnSendMessage() {
        // With no input state yet, a tap sends nothing.
        val actions = inputMessageState.value
        if (actions != null) {
            viewModelScope.launch(actionErrorHandler) {
                // Text and attachments are read once, at tap time, and the attachment items are
                // copied into a new list for the request.
                val message = sendMessage(customerRequestId, actions.text, ArrayList(actions.attachments.items))
                addMessage(message)
            }
        }
    }

    public override fun getNavigationEvents(): LiveData<Resource<SettingsItem>> {
        return pageDataStore
    }

    override fun getUiState(): LiveData<CustomerRequestUiState> {
        // Exposed only as LiveData, so observers cannot write to the state.
        return uiState
    }

    override fun getScreen(): Screen {
        return screen
    }
}
