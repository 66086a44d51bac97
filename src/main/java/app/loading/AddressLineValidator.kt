package app.loading

/**
 * Address-line check handed to AddressValidator; the validator itself tests the street for blanks,
 * so no caller reads a member of it.
 */
class AddressLineValidator
