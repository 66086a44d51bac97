package address

/**
 * Outcome of an address update: success, a rejection with the server's details, or a network error.
 */
sealed class AddressResult
