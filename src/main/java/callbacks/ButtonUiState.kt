/*
 * Holds a button's title and click action; enabled and visible default to true.
 */
package callbacks

data class ButtonUiState(
    val title: String?,
    @JvmField val onClick: Action,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true
)
