/*
 * Pairs a screen title with content, giving form state only on success.
 */
package app.address7

data class AddressScreenUiState(
    val title: String,
    val content: AddressScreenContent
) {
    fun getAddressUiState(): AddressUIState? = (content as? AddressUiSuccess)?.uiState
}
