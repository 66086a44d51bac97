/*
 * Routes one callback value to the chat screen, and the constructor's kind chooses how. Kind 0
 * redraws the activity's views from a chat state, 1 binds the message input, 2 forwards typed text
 * to the view model, and any other kind passes a map and the view model to V1_2.y0.
 */
package app.buyback.chat

import android.view.View
import buyback.ChatErrorState
import buyback.ChatEvent
import buyback.ChatEventLoad
import buyback.ChatEventScrollDown
import buyback.ChatUiState
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.google.android.gms.internal.measurement.V1_2
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.buyback.core.ui.headerView.BuybackSaleHeaderView
import ui.inputmessage.InputMessageUiState

// kind picks which of the chat screen callbacks this instance handles
class ChatStateConsumer(
    private val activity: BuybackChatActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 receives a value that is not a
                // ChatEvent.
                val uiState = p1 as ChatEvent
                activity.binding.apply {
                    (titleView as RevolveContentBlockView).bind((uiState as? ChatErrorState)?.params)
                    // Each view's visibility follows the state's type, so only the matching group
                    // shows. For example, a ChatUiState shows the sticky header and the list and
                    // hides the loading and empty views.
                    loadingAnimation.visibility = if (uiState is ChatEventLoad) View.VISIBLE else View.GONE
                    emptyView.visibility = if (uiState is ChatEventScrollDown) View.VISIBLE else View.GONE
                    headerStickyBar.visibility = if (uiState is ChatUiState) View.VISIBLE else View.GONE
                    recyclerView.visibility = if (uiState is ChatUiState) View.VISIBLE else View.GONE

                    (uiState as? ChatUiState)?.headerUiState?.let { header ->
                        (ratingView as BuybackSaleHeaderView).bindState(header.buybackSaleHeaderUiState)
                        (footerView as AppNavBar).title = header.refurbisherName
                        // The input shows only when the header allows posting; with no header, the
                        // input keeps its previous visibility.
                        inputMessageView.visibility = if (header.isAllowedToPostMessage) View.VISIBLE else View.GONE
                    }

                    // Scrolls to position 0 only when the flag is true; a null state or null flag
                    // means no scroll.
                    if ((uiState as? ChatUiState)?.chatMessagesUiState?.shouldScrollDown == true) {
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
            1 -> {
                // Kind 1 expects a non-null state, because a null fails at the !! below.
                val inputMessageState = p1 as InputMessageUiState?
                activity.binding.inputMessageView.bindState(inputMessageState!!)
            }
            // The typed text (the form's message-updated callback) goes to the draft: the view
            // model's onItemClick.
            2 -> activity.viewModel.onItemClick(p1 as String)
            else -> V1_2.y0(activity.viewModel, p1 as Map<*, *>)
        }
    }
}
