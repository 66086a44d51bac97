/*
 * Checks an IBAN and gives a localized error text, or null when it passes.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.text.StringTransformer
import validation.RegexValidators

internal class IbanValidation(val resources: Resources) : StringTransformer {
    override fun transform(toValidate: String): String? {
        val interpreted = toValidate.trim()
        // The trimmed text goes to isIban, while the empty test uses the raw text, so
        // whitespace-only input is still checked.
        if (RegexValidators.isIban(interpreted) || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_iban_error)
    }
}
