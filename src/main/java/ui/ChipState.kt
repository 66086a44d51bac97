/*
 * Chip UI state holding text, icon, a fill flag, an optional click handler and an optional
 * selected value; toString prints it as ChipUIState.
 */
package ui

data class ChipState(
    val text: String,
    val icon: Int,
    val isFilled: Boolean,
    val onClick: (() -> Unit)?,
    val selectedValue: ChipSelectedValue?
) {
    /**
     * Shortcut for an unfilled chip with no selected value; here icon comes before text, unlike
     * the primary constructor.
     */
    constructor(
        icon: Int,
        text: String,
        onClick: (() -> Unit)
    ) : this(text, icon, false, onClick, null)

    override fun toString(): String =
        "ChipUIState(text=$text, icon=$icon, isFilled=$isFilled, onClick=$onClick, selectedValue=$selectedValue)"
}
