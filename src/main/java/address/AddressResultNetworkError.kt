package address

/**
 * Result of an address update that failed for any reason other than a server rejection.
 */
object AddressResultNetworkError : AddressResult()
