/*
 * Holds a title, a button label and the selection action for a titled button, and treats them as
 * one value across all three fields.
 */
package ui.widgets

import app.checkout5.OfferSelectionAction

internal class TitleButtonState(
    val title: CharSequence,
    val buttonTitle: String,
    val onClick: OfferSelectionAction,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleButtonState) return false
        if (title != other.title) return false
        if (buttonTitle != other.buttonTitle) return false
        // The action takes part in equality, so equal texts with different action objects are not
        // equal.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + buttonTitle.hashCode()
        // Example: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        result = result * 31 + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiState(title=$title, buttonTitle=$buttonTitle, onClick=$onClick)"
    }
}
