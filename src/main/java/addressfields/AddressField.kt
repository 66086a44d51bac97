package addressfields

/**
 * Address field that a server-side validation error can point at. The server may name the street
 * STREET or STREET_LINE and the postal code POSTAL_CODE or ZIP_CODE, so both names are listed.
 */
enum class AddressField {
    FIRST_NAME,
    LAST_NAME,
    STREET,
    STREET_LINE,
    POSTAL_CODE,
    ZIP_CODE,
    CITY,
    COUNTRY,
    PHONE,
}
