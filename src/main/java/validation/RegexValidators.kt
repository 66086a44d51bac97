/*
 * Holds digit, IBAN, BIC and code patterns. Every pattern is anchored with ^ and $, so the
 * containsMatchIn checks accept only whole-input matches: 12345678 passes isEightDigits, while
 * 1234567 and a12345678 fail.
 */
package validation

internal object RegexValidators {

    internal fun isEightDigits(toValidate: CharSequence): Boolean = eightDigitRegex.containsMatchIn(toValidate)
    internal fun isFourToSeventeenDigits(toValidate: CharSequence): Boolean = fourToSeventeenDigitRegex.containsMatchIn(toValidate)
    internal fun isIban(toValidate: CharSequence): Boolean = ibanRegex.containsMatchIn(toValidate)

    internal val eightDigitRegex = Regex(pattern = "^[0-9]{8}$")
    private val fourToSeventeenDigitRegex = Regex(pattern = "^[0-9]{4,17}$")
    internal val sixDigitRegex = Regex(pattern = "^[0-9]{6}$")

    /**
     * Two capitals and two digits, then a lookahead demanding 9 to 30 more capitals or digits,
     * each optionally after a space or hyphen, before groups of 3 to 5.
     */
    private val ibanRegex = Regex(pattern = "^([A-Z]{2}[ -]?[0-9]{2})(?=(?:[ -]?[A-Z0-9]){9,30}$)((?:[ -]?[A-Z0-9]{3,5}){2,7})([ -]?[A-Z0-9]{1,3})?\$")
    private val internationalCodeRegex = Regex(pattern = "^[0-9]{9}$")
    private val bicRegex = Regex(pattern = "^[0-9a-zA-Z]{8,11}$")
}
