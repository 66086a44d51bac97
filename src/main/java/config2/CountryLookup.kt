package config2

/**
 * Finds the [Country] whose country code equals the given one, or null if there is none.
 */
object CountryLookup {
    @JvmStatic
    fun findByCountryCode(countryCode: String): Country? {
        // Matches exact, case-sensitive codes; the first matching entry wins.
        return Country.entries.firstOrNull { it.countryCode == countryCode }
    }
}
