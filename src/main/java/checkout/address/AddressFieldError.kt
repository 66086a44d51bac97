package checkout.address

/**
 * Address form fields found in error, by local validation (AddressFormInteractor.validateFields)
 * or in a failed address update (app.address5.AddressUpdateCollector).
 *
 * The entries are the ones its callers use, in the order they first use them.
 *
 * Guess: the two callers name one enum; each uses its own set of entries.
 */
enum class AddressFieldError {
    FIRST_NAME,
    LAST_NAME,
    ADDRESS1,
    CITY,
    POSTAL_CODE_MISSING,
    POSTAL_CODE_INVALID,
    PHONE_MISSING,
    PHONE_INVALID,
    COUNTRY,
    POSTAL_CODE,
    ADDRESS,
    COUNTRY_DIAL_CODE,
    PHONE_NUMBER,
}
