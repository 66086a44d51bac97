package app.buyback.chat

import app.support2.ChatEventHandler
import app.repository4.UploadResult
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity

class ChatEventCollector(
    private val activity: BuybackChatActivity,
) {
    /**
     * This is a suspend function, so the handler runs in the caller's coroutine and the caller
     * waits until it returns.
     */
    // The picker's answer: null when nothing was picked (fileupload.repository gives it so).
    suspend fun collect(event: UploadResult?) {
        ChatEventHandler.handle(activity, activity.viewModel, event)
    }
}
