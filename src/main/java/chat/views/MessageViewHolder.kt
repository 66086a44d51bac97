/*
 * Binds a Message2 to a chat row. Each row gets a role-coloured avatar showing either the seller's
 * trimmed name or a role icon. CustomRole rows also get an auto-message label and a tinted
 * background. The row shows the user name and time, message text rendered as HTML with bare URLs
 * turned into links, and a horizontal attachment list. bind casts the generic item and delegates
 * to bindMessage, so any item that is not a Message2 throws ClassCastException.
 */
package chat.views

import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.layout.applyMargin
import app.palette.ColorResources
import app.palette.DimensionResources
import app.recycler.BaseViewHolder
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.resources5.ResourceIds
import app.resources5.UiResources
import app.capture.ComposeHelpers
import chat.BuyerRole
import chat.CustomRole
import chat.Message2
import chat.SellerRole
import chat.SupportRole
import chat.SystemRole
import com.jalnerio.design.system.widget.file.FileListView
import com.google.android.material.color.MaterialColors
import file.CarouselOrientation
import file.FileListUiState
import messagingbinding.ItemMessageContentBinding

class MessageViewHolder(internal val binding: ItemMessageContentBinding) :
  BaseViewHolder<Any>(binding.root) {
  companion object {
    const val VIEW_TYPE = 0
  }

  /**
   * Margins do not depend on the message, so they are set once per holder rather than on every
   * bind.
   */
  init {
    val container = binding.avatarContainer as ConstraintLayout
    container.applyMargin(DimensionResources.margin_20dp)
    val container2 = binding.containerConstraintLayout as ConstraintLayout
    container2.applyMargin(DimensionResources.margin_4dp)
  }

  override fun bind(item: Any) {
    val message = item as Message2
    bindMessage(message)
  }

  fun bindMessage(item: Message2) {
    val context = binding.root.context
    val userRole = item.userRole
    // SystemRole has no colour and gets transparent below. The when has no else, so a new role
    // type must be handled here before the code compiles.
    val color = when (userRole) {
      BuyerRole -> context.getColor(UiResources.raw_mid_cornflower_58)
      SellerRole -> context.getColor(UiResources.raw_mid_purple_55)
      SupportRole,
      is CustomRole -> context.getColor(UiResources.raw_mid_blush_63)

      SystemRole -> null
    }
    (binding.avatarContainer as ConstraintLayout).setBackgroundColor(color ?: context.getColor(ColorResources.transparent))
    // Only sellers get a text avatar; for example, a userName of "  abc " shows as "abc".
    val short = when (userRole) {
      SellerRole -> item.userName.trim().toString()
      BuyerRole,
      SupportRole,
      is CustomRole,
      SystemRole -> null
    }
    binding.apply {
      val groupH = binding.avatarImage as ImageView
      val view = binding.avatarName
      if (short != null) {
        ComposeHelpers.setTextOrHide(view, short)
        groupH.visibility = View.GONE
      }
      // Sellers get text and no icon, and the other roles get no text. So at most one of the text
      // branch and this icon branch applies.
      val icon = when (userRole) {
        BuyerRole -> IconResources.factoryIcon
        SupportRole,
        is CustomRole -> IconResources.brandIcon
        SellerRole,
        SystemRole -> null
      }
      icon?.let {
        view.visibility = View.GONE
        groupH.visibility = View.VISIBLE
        groupH.setImageResource(it)
      }
      // Only SystemRole reaches here, and it shows no avatar at all.
      if (short == null && icon == null) {
        view.visibility = View.GONE
        groupH.visibility = View.GONE
      }
      val role = item.userRole
      val autoMessage = role as? CustomRole
      // The label is shown only when autoMessage is true. The background is a theme attribute
      // resolved through MaterialColors, with 0 as the fallback colour.
      if (autoMessage != null) {
        val showSubject = autoMessage.autoMessage
        if (showSubject) {
          messageVisibility.text = binding.root.context
            .getString(StringResourceIds.buyback_my_sales_chat_auto_message)
        }
        messageVisibility.visibility = if (showSubject) android.view.View.VISIBLE else android.view.View.GONE
        val backgroundColorRes = ResourceIds.background_static_info_low
        val context = containerConstraintLayout.context
        val colorColor = MaterialColors.getColor(context, backgroundColorRes, 0)
        containerConstraintLayout.setBackgroundColor(colorColor)
      } else {
        // INVISIBLE keeps the label's space in the layout, unlike GONE in the CustomRole branch.
        messageVisibility.visibility = View.INVISIBLE
        val autoRes = ColorResources.transparent
        val autoContext = containerConstraintLayout.context
        containerConstraintLayout.setBackgroundColor(autoContext.getColor(autoRes))
      }
      userName.text = item.userName
      messageTime.text = item.time
      // Escape the message's markup, then wrap its plain URLs in anchor tags
      val listText = item.messageContent
        .split(" ")
        .filter { Patterns.WEB_URL.matcher(it).find() }
        .filterNot { it.startsWith("href=\"") }
      // The whole message is HTML-escaped first, so its own markup shows as text. Each URL is
      // escaped the same way so it still matches inside the escaped text. The lookarounds only
      // replace a URL that stands alone between whitespace or the string ends. distinct stops one
      // URL being wrapped twice. The lambda keeps a "$" in a URL from being read as a group
      // reference. For example, "see example.com now" becomes "see <a
      // href="example.com">example.com</a> now".
      val html = listText.distinct().fold(TextUtils.htmlEncode(item.messageContent)) { accText, url ->
        val safeUrl = TextUtils.htmlEncode(url)
        accText.replace(Regex("(?<=^|\\s)" + Regex.escape(safeUrl) + "(?=\\s|$)")) { """<a href="${safeUrl}">${safeUrl}</a>""" }
      }
      // This runs after linking, so the lookarounds above still treat "\n" as whitespace.
      // Html.fromHtml would otherwise collapse the line breaks.
      val breakListText = html.replace("\n", "<br/>")
      val result = Html.fromHtml(breakListText, Html.FROM_HTML_MODE_LEGACY, null, null)
      val mainTextView = binding.messageContent as TextView
      mainTextView.text = result
      val iMedia = binding.fileListView as FileListView
      val attachments = item.attachments
      // The list is hidden when attachments are null or empty. An empty non-null list is still
      // passed to applyState.
      iMedia.isVisible = attachments?.isNotEmpty() ?: false
      if (attachments != null) {
        iMedia.applyState(
          FileListUiState(
            orientation = CarouselOrientation.HORIZONTAL,
            fileList = attachments
          )
        )
      }
    }
  }
}
