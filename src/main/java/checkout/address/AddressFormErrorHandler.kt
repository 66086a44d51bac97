package checkout.address

/**
 * Maps the address form's save errors to the fields they concern.
 */
interface AddressFormErrorHandler
