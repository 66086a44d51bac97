package app.address7

/**
 * One field of the address form with its label, value and error (Address1, City, Country,
 * FirstName, LastName, PhoneNumber, PostalCode, SameAddressCheckbox, State).
 */
interface AddressField
