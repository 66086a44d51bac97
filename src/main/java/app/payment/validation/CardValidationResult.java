/*
 * Card number check outcomes: VALID or one of five rejection reasons.
 */
package app.payment.validation;

public enum CardValidationResult {
    VALID,
    INVALID_ILLEGAL_CHARACTERS,
    INVALID_LUHN_CHECK,
    INVALID_TOO_SHORT,
    INVALID_TOO_LONG,
    INVALID_UNSUPPORTED_BRAND
}
