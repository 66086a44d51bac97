/*
 * Flattens a request's discussions into an ordered row list: date headers, issue labels, one
 * message row per message, and an optional rating prompt or rating result after it. buildItems
 * walks discussions and their messages in order, keeping the last emitted date so a header appears
 * when the day changes or a new discussion starts, and calls buildAttachments for each message
 * row. The two callbacks are not invoked here; they are wrapped into the click actions of rating
 * rows and file downloads. Resources supply strings and the media context supplies MIME types.
 */
package app.viewmodel3

import chat.ChatRole
import chat.BuyerRole
import chat.Message2 as ChatMessage
import chat.CustomRole
import chat.MessageDate
import chat.SellerRole
import chat.SupportRole
import chat.SystemRole
import android.content.res.Resources
import android.net.Uri
import app.favorites.compose.CallbackAdapter
import app.logging.util.log
import app.resources10.StringResourceIds
import app.routing.Attachment
import app.routing.Discussion
import app.routing.Message as Message2
import app.routing.RecipientScope
import app.dispatch5.DispatchingCallable
import feature.CustomerRequestFeature
import file.DownloadFileAction
import file.FileUiState
import media.MediaFileContext
import content.getMimeType
import dates.formatDate
import dates.DateFormatter
import dates.startOfDay
import java.util.Date

class CustomerRequestMapper(
    private val res: Resources,
    private val fileUtils: MediaFileContext
) {
    suspend fun buildItems(
        discussions: List<Discussion>,
        callback: (Long, app.routing.Rates) -> Unit,  // the rate reply CallbackAction invokes with (message id, rates)
        callback2: (Attachment) -> Any?  // the attachment tap (opens the file)
    ): List<Matchable> {
        // Carries the last header label across discussions, so consecutive same-day messages share
        // one header.
        var lastDate = ""
        val items = ArrayList<Matchable>()
        
        discussions.forEach { discussion ->
            var isFirst = true
            discussion.messages.forEach { message ->
                val msgDateStr = message.creationDate
                // Compared at day granularity: a message from earlier today gets the today string,
                // and any other day is formatted with formatDate(2).
                val currentDate = if (msgDateStr.startOfDay() == Date().startOfDay()) {
                    res.getString(StringResourceIds.buyback_my_sales_chat_date_today)
                } else {
                    msgDateStr.formatDate(2)
                }
                
                if (lastDate != currentDate) {
                    items.add(SectionHeader(MessageDate(currentDate)))
                    lastDate = currentDate
                }
                
                // Each discussion opens with a date header followed by its issue labels
                if (isFirst) {
                     // Example: two discussions on the same day; the second's first message adds
                     // no header above because the date matches, so one is added here after the
                     // previous message row. If the day did change, the last item is already a
                     // header and none is duplicated.
                     if (items.isNotEmpty() && items.last() !is SectionHeader) {
                         items.add(SectionHeader(MessageDate(currentDate)))
                     }
                     discussion.customerIssueLabels.forEach { label ->
                         items.add(ProblemSeparator(label as String))
                     }
                     isFirst = false
                }
                
                items.add(buildAttachments(message, callback2))
                
                // A rateable message gets a prompt when unrated and a result when fully rated; a
                // partially rated or non-rateable message gets neither.
                if (message.rateable && message.rates.isUnrated) {
                    items.add(Action(
                        message.id,
                        res.getString(StringResourceIds.customer_request_open_merchant_rating),
                        CallbackAction(callback, message, 1)
                    ))
                } else if (message.rateable && message.rates.isFullyRated) {
                    // Scores are converted to Float; this row's action uses type 0 while the
                    // prompt uses type 1.
                    items.add(Result(
                        message.id,
                        message.rates.speed.toFloat(),
                        message.rates.kindness.toFloat(),
                        message.rates.relevance.toFloat(),
                        CallbackAction(callback, message, 0)
                    ))
                }
            }
        }
        return items
    }

    suspend fun buildAttachments(
        message: Message2,
        callback: (Attachment) -> Any?
    ): Message {
        val sender = message.sender.displayName
        // Each scope value maps to one role; the listed merchant, backcare, unknown and unset
        // scopes are logged and shown as SystemRole.
        val role: ChatRole = when (message.kind) {
            RecipientScope.CLIENT_TO_ALL -> SellerRole
            RecipientScope.ADMIN_TO_CLIENT -> SupportRole
            RecipientScope.MERCHANT_TO_ALL, RecipientScope.BACKCARE_TO_ALL -> BuyerRole
            RecipientScope.ADMIN_TO_ALL, RecipientScope.AUTO -> CustomRole(false)
            RecipientScope.MERCHANT_TO_BACKCARE, RecipientScope.ADMIN_TO_MERCHANT, RecipientScope.BACKCARE_TO_MERCHANT, RecipientScope.UNKNOWN, RecipientScope.UNSET -> {
                CustomerRequestFeature.feature.log("UNKNOWN message user role : $message")
                SystemRole
            }
        }
        
        // Uses DateFormatter.formatDateTime, a different format from the header labels built in
        // buildItems.
        val formattedDate = DateFormatter.formatDateTime(message.creationDate)
        
        val attachments = message.attachments.map { attachment ->
            val uri = Uri.parse(attachment.url)
            FileUiState(
                fileUri = uri,
                fileName = attachment.name,
                fileType = fileUtils.context.contentResolver.getMimeType(uri),

                action = DownloadFileAction(
                    DispatchingCallable(callback, 19, attachment) as () -> Unit
                )
            )
        }
        
        // The wrapper keeps the message id alongside the chat message built from sender, role,
        // date, text and files.
        return Message(
            message.id,
            ChatMessage(
                sender,
                role,
                formattedDate,
                message.content,
                attachments
            )
        )
    }
}
