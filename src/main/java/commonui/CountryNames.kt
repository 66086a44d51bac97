package commonui

import java.util.Locale

/**
 * Country names as the device's locales know them.
 */
object CountryNames {
    /**
     * The display name (in the default locale's language) of the country with this ISO 3166 code,
     * taken from the locales installed on the device. Throws NoSuchElementException when no device
     * locale has that country.
     */
    fun displayName(isoCode: String): String =
        Locale.getAvailableLocales().first { it.country.equals(isoCode, ignoreCase = true) }.displayCountry
}
