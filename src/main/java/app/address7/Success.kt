package app.address7

import webpage.AddressWebpageState

/**
 * Success state of the address page, carrying the full form state to render.
 */
data class Success(
    val addressUIState: AddressUIState
) : AddressWebpageState()
