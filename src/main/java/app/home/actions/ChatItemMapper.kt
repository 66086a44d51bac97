package app.home.actions

import android.net.Uri
import app.messaging.BuybackChatItem
import app.messaging.BuybackMessage
import app.messaging.BuybackMessageDate
import app.messaging.SenderType
import app.resources10.R
import app.screen.base.ImageUrlMapper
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

/**
 * Turns one chat model item into its UI item; only messages and date separators are supported.
 */
internal class ChatItemMapper(
    private val model: BuybackChatItem,
    private val viewModel: SalesChatViewModel
) {
    fun map(): ChatUiItem {
        return when (model) {
            is BuybackMessage -> {
                Message2(
                    author = model.author.name,
                    role = when (model.author.role) {
                        // Role names are mapped from this screen's point of view: the customer is
                        // shown as the seller and the merchant as the buyer.
                        SenderType.CUSTOMER -> SellerRole
                        SenderType.MERCHANT -> BuyerRole
                        SenderType.JALNERIO -> SupportRole
                        SenderType.AUTO_MESSAGE -> CustomRole(
                            useDefaultBubbleStyle = true
                        )

                        SenderType.UNKNOWN -> SystemRole
                    },
                    timeText = DateFormatter.formatDateTime(value = model.date),
                    text = model.content,
                    attachedFiles = model.attachments.map { it.url }.mapAttachments(),
                )
            }

            is BuybackMessageDate -> {
                // A date in the same day as now is shown as the "today" text; any other day is
                // formatted with style 3.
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
     * Every URL becomes a file item, but only non-PDF URLs are collected as images for the viewer.
     */
    private fun List<String>.mapAttachments(): List<FileUiState> {
        val images = filterNot { it.endsWith(".pdf") }
        return map { attachment ->
            attachment.toFileUiState(images)
        }
    }

    private fun String.toFileUiState(
        images: List<String>
        ): FileUiState {
        val uri = Uri.parse(this)
        return FileUiState(
            uri = uri,
            deleteAction = DownloadFileAction(
                imageUrlMapper = ImageUrlMapper(viewModel, 18, uri.toString())
            ),
            onClickAction = if (endsWith(".pdf")) null
                else ClickAction(viewModel, images, images.indexOf(this), 0)
        )
    }
}
