/*
 * Holds a header image id and a mutable list of dialog rows.
 */
package app.core.viewmodel

data class CartReassuranceDialogUiState(
    val headerImage: Int,
    val items: ArrayList<Item>,
)
