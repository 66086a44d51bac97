/*
 * Trailing button state whose equality and hash depend only on the loading flag and the icon.
 */
package app.ui.state3

import listitem.TrailingUiState

data class ButtonUiState(
    val showLoading: Boolean,
    val onClick: () -> Unit,
    val icon: Int?
) : TrailingUiState() {
    // onClick is left out of equality and hashing
    override fun equals(other: Any?): Boolean =
        if (other is ButtonUiState) {
            showLoading == other.showLoading && icon == other.icon
        } else {
            super.equals(other)
        }

    /**
     * For example, showLoading true (hash 1231) with icon 5 gives 1231*31+5 = 38166; a null icon
     * adds 0.
     */
    override fun hashCode(): Int = showLoading.hashCode() * 31 + (icon ?: 0)
}
