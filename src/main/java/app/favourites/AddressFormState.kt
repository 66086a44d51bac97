package app.favourites

/**
 * Base of the results of loading a product's specifications (see [SessionStore]):
 * [SpecificationsSuccess] when they were loaded.
 */
abstract class AddressFormState
