package app.address7

import app.cart.util.CommonUtilsKt

data class AddressScreenUiState(
    val title: String,
    val content: CommonUtilsKt
) {
    /**
     * Returns null unless the content is an AddressUiSuccess.
     */
    fun getAddressUiState(): AddressUIState? = (content as? AddressUiSuccess)?.addressUiState
}
