/*
 * Pairs a row label with the one action attached to it.
 */
package fileinfo

data class CheckoutRecapItemUiState(
    val label: String,
    val action: CheckoutRecapItemActionUiState,
)
