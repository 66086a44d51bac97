@file:JvmName("CardComposables")

package app.favorites2

import app.home.actions.SalesChatViewModel
import app.home.actions.ViewModelAction
import app.util3.RevolveButtonViewState
import file.CarouselOrientation
import file.FileListUiState
import file.FileUiState
import ui.inputmessage.InputMessageUiState
import app.util.ext.setLiveDataValue
import buyback.BuybackChatHeaderUiState
import buyback.BuybackChatMessagesUiState

/**
 * Puts the loaded chat header into the sales chat's state and shows that state on its screen
 * state (R8 put these in the CardComposables facade).
 */
internal fun updateState(viewModel: SalesChatViewModel, state: BuybackChatHeaderUiState) {
    viewModel.chatUiState = viewModel.chatUiState.copy(headerUiState = state)
    setLiveDataValue(viewModel, viewModel.getScreenState(), viewModel.chatUiState)
}

/**
 * Puts the loaded messages' state (whether to scroll to the newest) into the sales chat's state
 * and shows it.
 */
internal fun setChatMessages(viewModel: SalesChatViewModel, buybackChatMessagesUiState: BuybackChatMessagesUiState) {
    viewModel.chatUiState = viewModel.chatUiState.copy(chatMessagesUiState = buybackChatMessagesUiState)
    setLiveDataValue(viewModel, viewModel.getScreenState(), viewModel.chatUiState)
}

/**
 * Starts the sales chat's message form afresh: no text, no attachments, the attachment button on
 * (UploadResultHandler keeps it on below five files), its tap the upload kind of the view model's
 * action group (ViewModelAction kind 1) and the send button off until text is typed. Guess: the
 * lost body; the form's fields are InputMessageUiState's, the send button's state is
 * buildSendButtonState's.
 */
internal fun SalesChatViewModel.refreshChatState() {
    formLiveData.value = InputMessageUiState(
        message = "",
        attachmentFileListUiState = FileListUiState(orientation = CarouselOrientation.HORIZONTAL, fileList = emptyList()),
        attachmentButtonEnabled = true,
        onTapAttachment = ViewModelAction(this, 1) as () -> Unit,
        sendButtonUiState = buildSendButtonState(this, false, false),
    )
}

/**
 * The form's send button: shown, enabled as given, spinning while a message is on its way; its
 * tap sends the form (ViewModelAction kind 0). Guess: the lost body, from its callers' arguments.
 */
internal fun buildSendButtonState(viewModel: SalesChatViewModel, isEnabled: Boolean, showLoading: Boolean) =
    RevolveButtonViewState(
        isEnabled = isEnabled,
        showLoading = showLoading,
        isVisible = true,
        onClick = ViewModelAction(viewModel, 0) as () -> Unit,
    )

/** Switches the form's send button on or off; nothing happens while the form has no state. */
internal fun SalesChatViewModel.setSendEnabled(isEnabled: Boolean) {
    formLiveData.value = formLiveData.value?.copy(sendButtonUiState = buildSendButtonState(this, isEnabled, false))
}

/** Shows the send button spinning (the form is on its way) or not; nothing happens while the form has no state. */
internal fun setLoading(viewModel: SalesChatViewModel, isLoading: Boolean) {
    viewModel.formLiveData.value = viewModel.formLiveData.value
        ?.let { it.copy(sendButtonUiState = buildSendButtonState(viewModel, !isLoading && it.message.isNotEmpty(), isLoading)) }
}

/**
 * The form's attachments as the file list shows them (UploadResultHandler). Guess: the lost body;
 * the files go as given (a picture's tap, ClickAction kind 0, opens nothing: its picker is lost).
 */
internal fun buildFileItems(viewModel: SalesChatViewModel, files: List<FileUiState>): List<FileUiState> = files
