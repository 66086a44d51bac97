package app.buyback.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.design.system.widget.chat.inputmessage.InputMessageView
import ui.binding.ListItemBinding

/*
 * The sale chat's views in R8's merged ListItemBinding (its RevolveContentBlockView and AppNavBar
 * constructor), under the names the chat's renderers read (ChatStateConsumer): titleView is the
 * error view, ratingView the sale's header, footerView the toolbar, and these the rest, as
 * BuybackChatActivity binds them.
 */
internal val ListItemBinding.emptyView: View get() = imageView
internal val ListItemBinding.headerStickyBar: View get() = subtitleView
internal val ListItemBinding.inputMessageView: InputMessageView get() = priceView as InputMessageView
internal val ListItemBinding.loadingAnimation: View get() = badgeView
internal val ListItemBinding.recyclerView: RecyclerView get() = actionView as RecyclerView
