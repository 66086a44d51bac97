package addressform

import address3.Address
import address3.BillingAddress
import address3.ShippingAddress
import address3.SourcingAddress
import app.address.Phone
import app.address5.AddressFormFields
import checkout.address.AddressFormInteractor

/**
 * Builds the form fields for an existing address, together with the country and state lists the
 * form's pickers index into (app.cart.util.LostScreenComposables.resolveAddressSuspend is this body
 * under another version's names).
 */
suspend fun AddressFormInteractor.resolveFields(address: Address): AddressFormFields = when (address) {
    is ShippingAddress -> resolveFields(
        address.firstName, address.lastName, address.company, Phone(address.phone, address.countryDialInCode),
        address.address1, address.address2, address.city, address.postalCode, address.countryIso3166Alpha2, address.state,
    )
    // Billing addresses carry no phone number.
    is BillingAddress -> resolveFields(
        address.firstName, address.lastName, address.company, null,
        address.address1, address.address2, address.city, address.postalCode, address.countryIso3166Alpha2, address.state,
    )
    is SourcingAddress -> resolveFields(
        address.firstName.orEmpty(), address.lastName.orEmpty(), address.company, address.phone?.let { Phone(it, address.countryDialInCode) },
        address.address1.orEmpty(), address.address2, address.city.orEmpty(), address.postalCode.orEmpty(),
        address.countryIso3166Alpha2.orEmpty(), address.state,
    )
}

private suspend fun AddressFormInteractor.resolveFields(
    firstName: String,
    lastName: String,
    company: String?,
    phone: Phone?,
    address1: String,
    address2: String?,
    city: String,
    postalCode: String,
    country: String,
    state: String?,
): AddressFormFields {
    val countries = getSelectableCountriesAndStates()
    // An address without a selectable country falls back to the first available one.
    val countryCode = countries.firstOrNull { it.isoCode == country }?.isoCode ?: countries.firstOrNull()?.isoCode
    val states = countryCode?.let { getFilteredStates(it) }.orEmpty()
    // This matches on the address's own country, so an empty or unknown country selects index 0,
    // the same country the fallback above resolved to.
    val countryIndex = countries.indexOfFirst { it.isoCode == country }.let { if (it == -1) 0 else it }
    // An unmatched or absent state code maps to index 0, never to -1.
    val stateIndex = states.indexOfFirst { it.code == state }
    return AddressFormFields(
        firstName,
        lastName,
        company ?: "",
        phone,
        address1,
        address2 ?: "",
        city,
        postalCode,
        countries,
        countryIndex,
        states,
        if (stateIndex == -1) 0 else stateIndex,
        // Guess: the stored "same address for billing" choice has no reader here; its default
        // (true, as BillingPreferences gives) is shown.
        true,
    )
}
