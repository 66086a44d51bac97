/*
 * Pairs a reassurance item state with an optional click handler and compares the two as one value.
 */
package ui.widgets

import app.reassurance.ReassuranceItemUiState

internal class ReassuranceItem(
    val reassuranceItem: ReassuranceItemUiState,
    val onClick: (() -> Unit)?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReassuranceItem) return false
        if (reassuranceItem != other.reassuranceItem) return false
        // Lambdas compare by identity, so two items with equal state but separately created
        // handlers are not equal.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        // A null handler contributes 0, so the hash is then reassuranceItem.hashCode() * 31.
        return reassuranceItem.hashCode() * 31 + (onClick?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Item(reassuranceItem=$reassuranceItem, onClick=$onClick)"
    }
}
