package address

/**
 * Type of the third argument of functions.SuspendFunction5.invokeWithScope. No caller shows
 * members, so none are declared.
 */
interface AddressFormContract
