package app.viewmodel3

import ui.inputmessage.InputMessageUiState

suspend fun ChatViewModel.sendMessage(request: InputMessageUiState) {
    runCatching {
        // send message
        diagnostic.ui.UiHelpers.updateToolbarState(this, showToolbarProgressBar = true)
        // Flag is set before the post and reset only on failure; on success onMessageSent is left
        // to handle it.
        inputMessage.updateFlag(true)
        val response = repository.postMessage(requestId, request.message, request.attachmentFileListUiState.fileList.map { it.fileUri })

        // update msg list
        appendMessage(response)
        diagnostic.ui.UiHelpers.updateToolbarState(this, showToolbarProgressBar = false)
        onMessageSent()

    }.onFailure {
        // show error message
        val string = resources.getString(app.resources10.StringResourceIds.buyback_my_sales_chat_error_message_not_sent)
        // Any failure, including from appendMessage or onMessageSent, lands here and shows "not
        // sent".
        showError(string, "")
        diagnostic.ui.UiHelpers.updateToolbarState(this, showToolbarProgressBar = false)
        inputMessage.updateFlag(false)


    }


}
