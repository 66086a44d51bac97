package app.buyback3

/**
 * A problem AddressValidator finds in a buyback customer address; an empty list of them means the
 * address passed every check.
 */
enum class LoadStep {
    STREET_MISSING,
    BIRTH_DATE_MISSING,
    CITY_MISSING,
    COUNTRY_MISSING,
    POSTAL_CODE_MISSING,
    POSTAL_CODE_INVALID,
    STATE_INVALID,
    PHONE_MISSING,
    PHONE_INVALID,
}
