/*
 * Checks a BIC by its trimmed length and gives an error text or null.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.text.StringTransformer

internal class BicValidation(val resources: Resources) : StringTransformer {

    override fun transform(toValidate: String): String? {
        val interpreted = toValidate.trim()
        // " ABCDEFGH " trims to 8 characters and passes, but "   " fails because only the raw text
        // is tested for emptiness.
        if (interpreted.length in 8..11 || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_bic_error)
    }

}
