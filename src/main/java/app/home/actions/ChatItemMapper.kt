/*
 * Turns one chat item into its screen row. A message becomes a Message2 carrying the author's
 * role, its formatted time, its text and a file state per attachment. A date marker becomes a
 * MessageDate that reads as the "today" string on the current day and as a formatted date
 * otherwise. Attachment taps launch coroutines in the view model's scope, so each mapper holds the
 * view model it was built with.
 */
package app.home.actions

import android.net.Uri
import app.messaging.BuybackChatItem
import app.messaging.BuybackMessage
import app.messaging.BuybackMessageDate
import app.messaging.SenderType
import app.resources10.R
import androidx.lifecycle.viewModelScope
import di.DomainLink
import kotlinx.coroutines.launch
import chat.BuyerRole
import chat.ChatUiItem
import chat.CustomRole
import chat.Message2
import chat.MessageDate
import chat.SellerRole
import chat.SupportRole
import chat.SystemRole
import dates.DateFormatter
import file.DownloadFileAction
import file.FileUiState
import java.util.Date

internal class ChatItemMapper(
    private val model: BuybackChatItem,
    private val viewModel: SalesChatViewModel
) {
    fun map(): ChatUiItem {
        // Only these two subtypes are mapped; any other BuybackChatItem throws
        // UnsupportedOperationException naming its class.
        return when (model) {
            is BuybackMessage -> {
                Message2(
                    userName = model.author.name,
                    userRole = when (model.author.role) {
                        // In this chat the customer is shown as the seller and the merchant as the
                        // buyer.
                        SenderType.CUSTOMER -> SellerRole
                        SenderType.MERCHANT -> BuyerRole
                        SenderType.JALNERIO -> SupportRole
                        // Automatic messages get a CustomRole flagged as automatic, and UNKNOWN
                        // senders fall back to SystemRole.
                        SenderType.AUTO_MESSAGE -> CustomRole(
                            autoMessage = true
                        )

                        SenderType.UNKNOWN -> SystemRole
                    },
                    time = DateFormatter.formatDateTime(value = model.date),
                    messageContent = model.content,
                    // The message's attachments are its links (BuybackMessageMapper: ApiLink's
                    // domain link).
                    attachments = model.attachments.map { (it as DomainLink).url }.mapAttachments(),
                )
            }

            is BuybackMessageDate -> {
                // Day keys, not full timestamps, are compared, so any time earlier today still
                // shows the "today" string.
                MessageDate(
                    date = if (DateFormatter.dayKey(model.date) == DateFormatter.dayKey(
                            Date()
                        )
                    ) viewModel.res.getString(R.string.buyback_my_sales_chat_date_today)
                    else DateFormatter.formatDate(model.date, 3)
                )
            }

            else -> throw UnsupportedOperationException("${model::class.java} is not supported")
        }
    }

    /**
     * The image list keeps every attachment that does not end in ".pdf", in order and
     * case-sensitively, so an index into it matches the viewer's list. For example, ["a.jpg",
     * "b.pdf", "c.png"] gives ["a.jpg", "c.png"], and c.png opens at index 1.
     */
    private fun List<String>.mapAttachments(): List<FileUiState> {
        val images = filterNot { it.endsWith(".pdf") }
        return map { attachment ->
            attachment.toFileUiState(images)
        }
    }

    /**
     * Every attachment, PDFs included, gets the download action, but only non-PDF files get a tap
     * that opens the viewer. indexOf finds the first match, so a URL that appears twice opens at
     * its first position.
     */
    private fun String.toFileUiState(
        images: List<String>
        ): FileUiState {
        val uri = Uri.parse(this)
        return FileUiState(
            fileUri = uri,
            // The file's download (the lost ImageUrlMapper kind 18): the view model's
            // QueryFetchCoroutine, which asks the repository to download and open the url.
            action = DownloadFileAction(
                onClick = { viewModel.viewModelScope.launch { QueryFetchCoroutine(viewModel, uri.toString()).run() } }
            ),
            // An image's tap opens the chat's images in the viewer at this one (ClickAction kind 0).
            onClick = if (endsWith(".pdf")) null
                else ClickAction(viewModel, images, images.indexOf(this), 0)
        )
    }
}
