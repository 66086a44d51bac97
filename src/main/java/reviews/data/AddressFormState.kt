package reviews.data

/**
 * The review could not be fetched.
 */
object AddressFormState : AddressOrigin()
