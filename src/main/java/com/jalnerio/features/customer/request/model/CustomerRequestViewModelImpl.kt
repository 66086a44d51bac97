/*
 * Backs a customer request chat screen: it loads the request once when constructed, publishes
 * messages, pending attachments, the draft text and the screen state as live data, and handles the
 * user's actions on them. The loaded request is kept in data, which stays null until the first
 * fetch succeeds, and the actions that need it do nothing before then. Load failures and action
 * failures go to two separate exception handlers. Download and file-picker statuses are merged
 * into the single downloadStatus stream.
 */
package com.jalnerio.features.customer.request.model

import action.ActivityAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.Attachment
import chat.CustomerRequestUiState
import chat.MessageItem
import chat.addMessage
import chat.mapMessages
import chat.removeInProgress
import chat.updateUiState
import com.jalnerio.R
import com.jalnerio.features.base.views.InfoStateView
import domain.DomainRates
import download.FileDownloader
import event.SingleUseEvent as Event
import filepicker.FilePicker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import listener.AttachmentClickListener
import listener.RatingClickListener
import livedata.StateLiveData
import logging.Logger
import navigation.CustomerRequestDestination
import picksource.DocumentType
import picksource.MediaType
import picksource.PickSource
import rating.RatingInput
import request.CustomerRequestData
import tracking.ChooseRating
import tracking.CustomerRequestScreen
import tracking.Enabled
import tracking.NotificationsDisabled
import tracking.OpenAttachment
import tracking.RateMessageClick
import tracking.SubmitMessage
import usecase.CustomerRequestUseCases

/**
 * The three interfaces after the superclass are implemented by delegation, so a bare call such as
 * download(...) runs on the injected downloadFile.
 */
class CustomerRequestViewModelImpl(
    private val customerRequestId: String,
    private val res: Resources,
    private val useCases: CustomerRequestUseCases,
    private val downloadFile: FileDownloader,
    private val pickFile: FilePicker,
    override val analytics: AnalyticsRouter,
) : CustomerRequestViewModel(),
    CustomerRequestUseCases by useCases,
    FileDownloader by downloadFile,
    FilePicker by pickFile,
    AttachmentClickListener,
    RatingClickListener {

    override val viewState = CustomerRequestScreen
    override val requestItems = StateLiveData<List<MessageItem>>(emptyList())
    override val suggestions = StateLiveData<List<Attachment>>(emptyList())
    override val subtitle = StateLiveData("")
    override val successEvents = MutableLiveData<Event<Unit>>()
    override val errorEvents = MutableLiveData<Event<Unit>>()
    override val downloadStatus = MediatorLiveData<Event<ActivityAction>>()
    override val uiState = StateLiveData(CustomerRequestUiState())

    /**
     * The toggle is written back into this object, so the stored value always reflects the last
     * answer from the use case.
     */
    var data: CustomerRequestData? = null

    // A failed load shows an error state whose retry loads everything again.
    private val fetchExceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateUiState(errorState = InfoStateView.createNetworkErrorState(res) { fetchAllData() })
    }

    /**
     * Loading is stopped and input re-enabled first so a failed action never leaves the screen
     * blocked. An IllegalStateException gets the request-not-accomplished message, and any other
     * exception gets the default one.
     */
    private val sendExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateUiState(isLoading = false, isInputEnabled = true)
        if (exception is IllegalStateException) {
            val message = res.getString(R.string.error_message_request_not_accomplished)
            reportError(message)
        } else {
            val message = res.getString(R.string.error_message_default)
            reportError(message)
        }
    }

    init {
        // Both sources write into one MediatorLiveData, so observers see whichever status changed
        // last.
        downloadStatus.addSource(downloadFile.downloadStatus) { downloadStatus.value = it }
        downloadStatus.addSource(pickFile.downloadStatus) { downloadStatus.value = it }

        // The first load starts at construction, so the screen needs no separate call to fill
        // itself.
        fetchAllData()
    }

    override fun onUserClicksOnNotificationButton() {
        viewModelScope.launch(sendExceptionHandler) {
            // With no request loaded yet, the method returns before the loading state is shown.
            val data = data ?: return@launch

            updateUiState(isLoading = true)

            // The event is chosen from the state before the toggle, so turning notifications on
            // (currently false) tracks Enabled.
            trackEvent(
                if (!data.notificationsEnabled) {
                    Enabled
                } else {
                    NotificationsDisabled
                }
            )

            // The stored flag is the use case's result rather than the requested value. For
            // example, with the flag false, true is requested; if true comes back, the enabled
            // message and enabled icon follow.
            data.notificationsEnabled = useCases.updateNotificationPreference(
                requestId = customerRequestId,
                bool = !data.notificationsEnabled,
            )

            showInfo(
                if (data.notificationsEnabled) {
                    res.getString(R.string.customer_request_chat_notification_enabled)
                } else {
                    res.getString(R.string.customer_request_chat_notification_disabled)
                }
            )

            updateUiState(
                isLoading = false,
                toolbarIcon = if (data.notificationsEnabled) {
                    R.drawable.ic_discussion_notification_enabled
                } else {
                    R.drawable.ic_discussion_notification_disabled
                },
            )
        }
    }

    override fun updateMessage(message: String) {
        subtitle.l(message)
        updateUiState()
    }

    override fun onUserClicksOnPickAttachmentButton() {
        viewModelScope.launch(sendExceptionHandler) {
            trackEvent(SubmitMessage)
            // Documents of any type and gallery images are offered.
            val pickSources = arrayOf(
                PickSource.Documents(listOf(DocumentType.All)),
                PickSource.Gallery(listOf(MediaType.Image)),
            )
            // A null result leaves the pending attachments unchanged.
            pickFile.pickFiles(pickSources, true)?.let { result ->
                Logger.debug("You have selected those files: $result")
                val allAttachments = suggestions.value
                val newAttachments = result
                    .map { file ->
                        Attachment(file.uri.toString(), file.name) {
                            // Each attachment's callback removes every suggestion with the same
                            // uri string from the list as it is when clicked.
                            suggestions.l(suggestions.value.filter { it.uri != file.uri.toString() })
                        }
                    }
                    .filter { it !in allAttachments }
                suggestions.l(allAttachments + newAttachments)
            }
        }
    }

    override fun onSosRequestSent() {
        updateUiState(bottomSheet = null)
        val title = res.getString(R.string.customer_request_sos_success_title)
        val message = res.getString(R.string.customer_request_sos_success_message)
        reportSuccess(message, title)
    }

    override fun onUserClicksOnSendMessageButton(message: String) {
        viewModelScope.launch(sendExceptionHandler) {
            updateUiState(isLoading = true, isInputEnabled = false)
            // Every pending attachment is sent with the message as a parsed Uri.
            val fileAttachments = suggestions.value.map { Uri.parse(it.uri) }
            val response = useCases.postMessage(customerRequestId, message, fileAttachments)
            addMessage(response)
            // Attachments and draft are cleared only after postMessage returns, so after a failure
            // the handler re-enables input and the user's draft and attachments stay in place.
            suggestions.l(emptyList())
            subtitle.l("")
            updateUiState(isLoading = false, isInputEnabled = true)
        }
    }

    override fun openAttachment(url: String) {
        // Tracking runs before the coroutine starts, so the event is recorded even if the download
        // fails.
        trackEvent(OpenAttachment)
        viewModelScope.launch(sendExceptionHandler) {
            download(url, openAfterDownload = true)
        }
    }

    override fun onUserClicksOnRatingButton(messageId: Long, rates: DomainRates) {
        val data = data ?: return

        trackEvent(RateMessageClick)
        // The rating destination receives the merchant name, message id and current rates.
        navigate(
            navigationEvents,
            CustomerRequestDestination.Rating(RatingInput.Message(data.information.merchant.name, messageId, rates)),
        )
    }

    override fun onUserRatesMessage(messageId: Long, rates: DomainRates) {
        val requestData = data ?: return

        viewModelScope.launch(sendExceptionHandler) {
            trackEvent(ChooseRating(rates, customerRequestId))

            updateUiState(isLoading = true)
            // customerRequestId.toLong() runs inside the coroutine, so a non-numeric id throws
            // NumberFormatException there; since that is not an IllegalStateException, the handler
            // shows the default message.
            val response = useCases.rateRequest(
                chatId = customerRequestId.toLong(),
                discussionId = messageId,
                rating = rates,
                discussions = requestData.discussions,
            )
            // The whole message list is replaced by the mapped response.
            requestItems.l(mapMessages(response))
            updateUiState(isLoading = false)
        }
    }

    /**
     * Returns the launched Job and also serves as the retry action of the network error state.
     */
    fun fetchAllData() = viewModelScope.launch(fetchExceptionHandler) {
        updateUiState(isPageLoading = true)
        data = useCases.fetchCustomerRequest(customerRequestId.toLong())
        // A null result skips the toolbar and message updates.
        val data = data ?: return@launch
        updateUiState(
            isPageLoading = false,
            toolbarTitle = res.getString(R.string.customer_request_chat_title_formatter, data.information.merchant.name),
            toolbarIcon = if (data.notificationsEnabled) {
                R.drawable.ic_discussion_notification_enabled
            } else {
                R.drawable.ic_discussion_notification_disabled
            },
        )
        requestItems.l(mapMessages(data.discussions))
        removeInProgress()
    }
}
