package checkout.address

/**
 * The address form's use cases (load, check and save the address); implemented by
 * [AddressFormInteractor], which the form casts it to.
 */
interface AddressRepository
