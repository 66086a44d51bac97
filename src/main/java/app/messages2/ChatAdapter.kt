/*
 * Shows a paged chat list of Message2 and MessageDate items as two row kinds. getItemViewType maps
 * each item to a MessageSortKey ordinal, onCreateViewHolder turns that ordinal into a message or
 * date holder, and onBindViewHolder fills the holder by its class, so all three must agree on
 * which item goes with which holder.
 */
package app.messages2

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.recycler.BaseViewHolder
// The rows' factories stand in R8's facades: ScreenComposables.createMessageViewHolder and
// FunnelUtils.createDateViewHolder.
import app.cart.util.FunnelUtils.Companion.createDateViewHolder
import app.cart.util.ScreenComposables.Companion.createMessageViewHolder
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import chat.ChatUiItem
import chat.Message2
import chat.MessageDate
import web.ChatLinkMovementMethod
import chat.views.MessageViewHolder
import chat.views.TagViewHolder

/**
 * Diffing is handed to SummaryDiffCallback(0), cast to a ChatUiItem callback, and the single
 * movement method instance is shared by every message row.
 */
class ChatAdapter(val messageMovementMethod: ChatLinkMovementMethod) :
    PagingDataAdapter<ChatUiItem, BaseViewHolder<Any>>(SummaryDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ChatUiItem>) {

    /**
     * getItem may return null for a paging placeholder, and null or any other subtype falls to the
     * else branch, which throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            is Message2 -> MessageSortKey.MESSAGE
            is MessageDate -> MessageSortKey.MESSAGE_DATE
            else -> error("Unknown item type: $this")
        }.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                // The cast relies on getItemViewType having sent this position to a message
                // holder, and a mismatch throws ClassCastException.
                val message = getItem(position) as Message2
                holder.bind(message)
                // It is set again on every bind, so a recycled holder always carries this
                // adapter's movement method.
                holder.binding.messageContent.movementMethod = messageMovementMethod
            }
            is TagViewHolder -> {
                val dateItem = getItem(position) as MessageDate
                (holder.binding.view2 as RevolveTagView).setText(dateItem.date)
            }
            else -> throw UnsupportedOperationException("viewHolder not supported: $holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        // Both sides use the same ordinals, so reordering MessageSortKey changes the numbers but
        // keeps them matched.
        MessageSortKey.MESSAGE.ordinal -> createMessageViewHolder(parent)
        MessageSortKey.MESSAGE_DATE.ordinal -> createDateViewHolder(parent)
        else -> throw UnsupportedOperationException("viewType not supported: $viewType")
    }
}
