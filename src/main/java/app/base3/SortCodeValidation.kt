/*
 * Checks a sort code and gives a localized error text, or null when it passes.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import validation.RegexValidators

internal class SortCodeValidation(val resources: Resources) : LoadableSource {
    override fun transform(toValidate: String): String? {
        val stripped = toValidate.trim()
        val fourOrSixDigits = RegexValidators.eightDigitRegex
        // Only sixDigitRegex decides here; the trimmed text must match it, and raw empty input
        // skips the check.
        if (RegexValidators.sixDigitRegex.matches(stripped) || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_sort_code_error)
    }

}
