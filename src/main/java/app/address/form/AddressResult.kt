package app.address.form

/**
 * Result of saving an address from the address form.
 */
sealed interface AddressResult
