/*
 * Trailing-block state for a tick, radio or switch control, whose equality and hash rest only on
 * the variant and the checked flag.
 */
package com.jalnerio.design.system.widget.listitem

import com.jalnerio.design.system.widget.listitem.ListRowView.CheckVariant
import listitem.TrailingUiState

class CheckableUiState(
    val type: CheckVariant,
    val checked: Boolean = false,
    val onCheckChange: ((Boolean) -> Unit)? = null,
) : TrailingUiState() {

    /**
     * onCheckChange is left out, so two states that differ only by callback compare equal, and a
     * new lambda alone does not count as a change.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is CheckableUiState -> {
            type == other.type && checked == other.checked
        }
        else -> super.equals(other)
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String = "CheckableUiState(" +
        "type=$type, " +
        "isChecked=$checked, " +
        "onCheckChange=$onCheckChange" +
        ")"
}
