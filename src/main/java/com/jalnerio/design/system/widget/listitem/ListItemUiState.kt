/*
 * Value holder for ListRowView.applyUiState, which turns it into the row's Compose state. Equality
 * covers every field except the click callback.
 */
package com.jalnerio.design.system.widget.listitem

import com.jalnerio.design.system.widget.listitem.ListRowView.ListRowTheme
import listitem.LeadingUiState
import listitem.TrailingUiState

class ListItemUiState(
    val text: CharSequence? = null,
    val description: CharSequence? = null,
    val onClick: (() -> Unit)? = null,
    val theme: ListRowTheme = ListRowTheme.REGULAR,
    val enabled: Boolean = true,
    val endBlock: TrailingUiState? = null,
    val startBlock: LeadingUiState? = null,
) {

    /**
     * onClick is ignored, so replacing only the callback yields an equal state. endBlock and
     * startBlock compare through their own equals, which for CheckableUiState also skips its
     * callback.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ListItemUiState -> {
            text == other.text &&
                description == other.description &&
                theme == other.theme &&
                enabled == other.enabled &&
                endBlock == other.endBlock &&
                startBlock == other.startBlock
        }
        else -> super.equals(other)
    }

    override fun hashCode(): Int {
        // Null text and description hash to 0. The 31 multiplier makes field order affect the
        // result, and the hashed fields match those in equals, so equal states get equal hashes.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + theme.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (endBlock?.hashCode() ?: 0)
        result = 31 * result + (startBlock?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ListItemUiState(" +
        "text=$text, " +
        "description=$description, " +
        "onClick=$onClick, " +
        "theme=$theme, " +
        "isEnabled=$enabled, " +
        "endBlockUiState=$endBlock, " +
        "startBlockUiState=$startBlock" +
        ")"
}
