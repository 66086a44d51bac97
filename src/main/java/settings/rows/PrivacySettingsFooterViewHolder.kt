/*
 * Binds the legal-text footer row of the privacy settings list, showing the item's text followed
 * by its link, with a tap on the link invoking the item's onClick handler.
 */
package settings.rows

import app.recycler.BaseViewHolder
import app.text.setLinkifiedText
import privacy.settings.LegalTextItem as PrivacyFooterDataModel
import settings.rows.databinding.ItemPrivacySettingsFooterBinding

internal data class PrivacySettingsFooterViewHolder(
    private val binding: ItemPrivacySettingsFooterBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(data: Any) {
        val viewModel = data as PrivacyFooterDataModel
        // The link is appended after a space so that the string passed as link appears inside
        // fullText.
        binding.footer.setLinkifiedText(
            fullText = "${viewModel.text} ${viewModel.link}",
            link = viewModel.link,
            targetUrl = null,
            onLinkClick = { viewModel.onClick.invoke() },
        )
    }

}
