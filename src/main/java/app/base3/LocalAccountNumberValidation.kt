/*
 * Checks a local account number and gives a localized error text, or null when it passes.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.text.StringTransformer
import validation.RegexValidators

internal class LocalAccountNumberValidation(val resources: Resources) : StringTransformer {

    override fun transform(toValidate: String): String? {
        // Unlike the trimmed checks, the raw text is matched, so surrounding spaces are part of
        // what is checked.
        if (RegexValidators.isFourToSeventeenDigits(toValidate) || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_bank_account_number_error)
    }

}
