/*
 * Sends the composed text and its attachment uris through repository.uploadDocuments, appends the
 * returned message to the chat and calls onMessageSent. runCatching catches a failure from any of
 * these steps. It then shows the not-sent error, hides the toolbar progress bar and calls
 * inputMessage.setEnabled(false).
 */
package app.viewmodel3

import diagnostic.ui.updateToolbarState
import ui.inputmessage.InputMessageUiState
import app.routing.Message as ConversationMessage

suspend fun ChatViewModel.sendMessage(request: InputMessageUiState) {
    runCatching {
        // send message
        updateToolbarState(showToolbarProgressBar = true)
        inputMessage.setEnabled(true)
        val response = repository.uploadDocuments(requestId, request.message, ArrayList(request.attachmentFileListUiState.fileList.map { it.fileUri }))

        // update msg list
        ChatViewModel.appendMessage(this, response as ConversationMessage)
        updateToolbarState(showToolbarProgressBar = false)
        onMessageSent()

    }.onFailure {
        // show error message
        val string = resources.getString(app.resources10.StringResourceIds.buyback_my_sales_chat_error_message_not_sent)
        showError(string, "")
        updateToolbarState(showToolbarProgressBar = false)
        inputMessage.setEnabled(false)


    }


}
