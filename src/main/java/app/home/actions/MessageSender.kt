/*
 * Sends the typed text and attachments for the view model's order through submitRequest, then
 * updates the screen based on the Result. On success it reopens the session, and the paged chat
 * list in SalesChatViewModel restarts from that new session. On failure it shows an error and
 * turns sending off.
 */
package app.home.actions

import androidx.annotation.StringRes
import app.messaging.BuybackMessage
import app.resources10.R
import app.favorites2.refreshChatState
import app.favorites2.setSendEnabled

internal class MessageSender(
    private val viewModel: SalesChatViewModel,
    private val message: String,
    private val attachments: ArrayList<String>
) {
    suspend fun send() {
        val orderId = viewModel.param.orderId

        // FetchRepository is Java, so its suspend result comes back untyped.
        @Suppress("UNCHECKED_CAST")
        checkMessageSent(
                R.string.buyback_my_sales_chat_error_message_not_sent,
                viewModel.submitRequest(orderId.id, message, attachments) as Result<BuybackMessage>
            )
    }

    private fun checkMessageSent(@StringRes messageRes: Int, result: Result<BuybackMessage>) {
        result.onSuccess {
            // This is set before the session is swapped, so the next Loaded state passes the
            // pending refresh on to the messages state and then clears it.
            viewModel.refreshPending = true
            viewModel.scope.value = viewModel.openSession(viewModel.param.orderId.id)
            viewModel.refreshChatState()
        }.onFailure {
            viewModel.openUrl(viewModel.res.getString(messageRes), "")
            viewModel.setSendEnabled(false)
        }
    }
}
