package config2

/**
 * A country the app runs a market in, by its ISO 3166-1 alpha-2 code (upper case, as the API sends
 * it).
 */
enum class Country(val countryCode: String) {
    AUSTRIA("AT"),
    BELGIUM("BE"),
    FINLAND("FI"),
    FRANCE("FR"),
    GERMANY("DE"),
    GREECE("GR"),
    IRELAND("IE"),
    ITALY("IT"),
    NETHERLANDS("NL"),
    PORTUGAL("PT"),
    SLOVAKIA("SK"),
    SPAIN("ES"),
    SWEDEN("SE"),
    UNITED_KINGDOM("GB"),
    USA("US"),
    JAPAN("JP"),
    AUSTRALIA("AU");

    companion object {
        /** The country with exactly this code, or null when the app has no market there. */
        @JvmStatic
        fun findByCountryCode(countryCode: String): Country? = CountryLookup.findByCountryCode(countryCode)
    }
}
