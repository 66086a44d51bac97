package app.loading

/**
 * Checks a postal code against the format of its country (ISO 3166 alpha-2 code). Read as an
 * object by AddressValidator and held as a dependency by AddressFormInteractor.
 */
object PostalCodeValidator {

    // Guess: no file holds the app's postal code table; these are the countries' published formats.
    // A country without an entry (or no country) accepts any non-blank code.
    private val formats = mapOf(
        "US" to Regex("^\\d{5}(-\\d{4})?$"),
        "FR" to Regex("^\\d{5}$"),
        "DE" to Regex("^\\d{5}$"),
        "ES" to Regex("^\\d{5}$"),
        "IT" to Regex("^\\d{5}$"),
        "FI" to Regex("^\\d{5}$"),
        "BE" to Regex("^\\d{4}$"),
        "AT" to Regex("^\\d{4}$"),
        "CH" to Regex("^\\d{4}$"),
        "DK" to Regex("^\\d{4}$"),
        "AU" to Regex("^\\d{4}$"),
        "NL" to Regex("^\\d{4} ?[A-Za-z]{2}$"),
        "PT" to Regex("^\\d{4}-\\d{3}$"),
        "SE" to Regex("^\\d{3} ?\\d{2}$"),
        "JP" to Regex("^\\d{3}-?\\d{4}$"),
        "GB" to Regex("^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$"),
    )

    fun isValid(postalCode: String, countryCode: String?): Boolean {
        val code = postalCode.trim()
        if (code.isEmpty()) return false
        val format = countryCode?.let { formats[it.uppercase()] } ?: return true
        return format.matches(code)
    }
}
