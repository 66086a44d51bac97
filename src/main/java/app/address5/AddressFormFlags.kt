package app.address5

/**
 * Which optional parts of the address form are shown: the phone number, the state picker and the
 * "same address for billing" checkbox. Written from its builder,
 * AddressFormInteractor.getFormFlags.
 *
 * Guess: accountaddress.AccountAddressViewUpdater reads the same three flags under other names
 * (isPhoneCountryVisible, isStatesVisible, isSameAddressesVisible).
 */
data class AddressFormFlags(
    val showPhoneNumber: Boolean,
    val showStates: Boolean,
    val showCanUseSameShippingAddressForBilling: Boolean
)
