/*
 * Checks a routing number and gives a localized error text, or null when it passes.
 */
package app.base3

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.text.StringTransformer

internal class RoutingNumberValidation(val resources: Resources) : StringTransformer {

    /**
     * Compiled once per instance and reused on each call.
     */
    private val routingPattern = "^[0-9]{9}$".toRegex()

    override fun transform(toValidate: String): String? {
        val interpreted = toValidate.trim()
        // The whole trimmed text must be nine digits: " 123456789 " passes, "12345678" fails.
        if (routingPattern.matches(interpreted) || toValidate.isEmpty()) return null
        return resources.getString(StringResourceIds.form_bank_routing_number_error)
    }

}
