package app.address.form

/**
 * Address form fields that a failed address update can report an error message for; the keys of
 * [FormValidationError.errors].
 *
 * Guess: the constants are in the order AddressFormErrorMapper maps the field errors, which is
 * also the order of the form's fields (app.address6.AddressField).
 */
enum class ButtonVariation {
    FIRST_NAME,
    LAST_NAME,
    COMPANY,
    ADDRESS1,
    ADDRESS2,
    POSTAL_CODE,
    CITY,
    STATE,
    COUNTRY,
    PHONE,
}
