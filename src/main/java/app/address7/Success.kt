/*
 * Carries one AddressUIState as an AddressScreenContent subclass, built through its no-argument
 * constructor.
 */
package app.address7

data class Success(
    val addressUIState: AddressUIState
) : AddressScreenContent()
