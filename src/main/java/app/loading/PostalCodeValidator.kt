package app.loading

/**
 * Checks a postal code given with its country (ISO 3166 alpha-2 code). Read as an
 * object by AddressValidator and held as a dependency by AddressFormInteractor.
 */
object PostalCodeValidator {

    // Guess: no file holds the app's postal code check; any non-blank code is accepted (no
    // per-country format is invented).
    fun isValid(postalCode: String, countryCode: String?): Boolean = postalCode.isNotBlank()
}
