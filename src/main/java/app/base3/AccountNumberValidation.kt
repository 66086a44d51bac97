/*
 * Checks an account number and gives a localized error text, or null when it passes.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.text.StringTransformer
import validation.RegexValidators

internal class AccountNumberValidation(val resources: Resources) : StringTransformer {

    override fun transform(toValidate: String): String? {
        // Empty input yields null, so an untouched field shows no error.
        if (RegexValidators.isEightDigits(toValidate) || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_bank_account_number_error)
    }

}
