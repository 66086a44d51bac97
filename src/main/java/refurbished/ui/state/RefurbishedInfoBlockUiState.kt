/*
 * Holds one info block's icon Int, title and body text.
 */
package refurbished.ui.state

data class RefurbishedInfoBlockUiState(val icon: Int, val title: String, val body: String)
