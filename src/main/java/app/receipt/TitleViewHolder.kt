/*
 * Holds the PrivacyFooterBinding whose titleView CheckoutResultInfoAdapter sets to a Title item's
 * text.
 */
package app.receipt

import ui.common.PrivacyFooterBinding

import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(
    val binding: PrivacyFooterBinding,
) : RecyclerView.ViewHolder(
        binding.root,
    ) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
