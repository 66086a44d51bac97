package app.address7

/**
 * What the address form screen shows below its title: loading, the form, or a full-screen error.
 */
sealed class AddressScreenContent

object AddressUiLoading : AddressScreenContent()

/** The loaded form: its fields and submit button. */
data class AddressUiSuccess(val uiState: AddressUIState) : AddressScreenContent()
