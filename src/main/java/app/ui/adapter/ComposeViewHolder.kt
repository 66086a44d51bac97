/*
 * Holder that hosts Compose content in a list row: each bind replaces the ComposeView's content
 * with the item's ComposeContent, drawn inside a CardTheme with its background shown.
 */
package app.ui.adapter

import androidx.compose.ui.platform.ComposeView
import app.buyback.shipping.BuybackShippingModeUiItem
import app.collections3.CardTheme
import app.recycler.BaseViewHolder

internal class ComposeViewHolder(private val composeView: ComposeView) : BaseViewHolder<Any>(composeView, 0) {

    override fun bind(item: Any) {
        // The item must be a BuybackShippingModeUiItem, or this cast throws.
        val uiItem = item as BuybackShippingModeUiItem
        composeView.setContent {
            CardTheme(showBackground = true) {
                uiItem.apply {
                    // When ComposeContent is null the CardTheme is set with nothing inside it.
                    if (ComposeContent != null) {
                        ComposeContent()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each created holder gets a new ComposeView built from the lambda argument's context.
         */
        val CREATOR = ViewHolderCreatorProvider.create { ComposeViewHolder(ComposeView(it.context)) }
    }
}
