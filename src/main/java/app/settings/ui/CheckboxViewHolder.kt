/*
 * Shows an identity-document choice in a RadioView, using the item's title as the label and
 * isChecked as the checked state, and routes check changes to the item's onClick.
 */
package app.settings.ui

import app.radio.RadioView
import app.recycler.BaseViewHolder
import buyback.identitydocument.IdentityDocumentTypeChoiceItem

class CheckboxViewHolder(
    val checkBox: RadioView
) : BaseViewHolder<IdentityDocumentTypeChoiceItem>(checkBox, 0) {

    override fun bind(item: IdentityDocumentTypeChoiceItem) {
        checkBox.setLabel(item.title)
        checkBox.setChecked(item.isChecked)

        // The listener is replaced on each bind, so a recycled view reports changes to the item it
        // currently shows.
        checkBox.onCheckChangedListener = { item.onClick() }
    }

    companion object {
        @JvmField
        val viewType: Int = 0
    }
}
